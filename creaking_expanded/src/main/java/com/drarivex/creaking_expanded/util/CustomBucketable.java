package com.drarivex.creaking_expanded.util;

import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

/**
 * A mob that can be carried in a bucket of its own. Unlike fish, it needs no water: an empty
 * bucket picks it up, and the filled bucket keeps its data in BUCKET_ENTITY_DATA until it is
 * released again.
 */
public interface CustomBucketable {
    boolean fromBucket();

    void setFromBucket(boolean fromBucket);

    void saveToBucketTag(ItemStack stack);

    void loadFromBucketTag(CompoundTag tag);

    ItemStack getBucketItemStack();

    SoundEvent getPickupSound();

    /**
     * Stores what every bucketed mob keeps, its health. Each mob adds its own fields after this.
     */
    static void saveDefaultDataToBucketTag(Mob mob, ItemStack stack) {
        CustomData.update(DataComponents.BUCKET_ENTITY_DATA, stack, (tag) -> tag.putFloat("Health", mob.getHealth()));
    }

    static void loadDefaultDataFromBucketTag(Mob mob, CompoundTag tag) {
        if (tag.contains("Health")) {
            mob.setHealth(tag.getFloatOr("Health", mob.getHealth()));
        }
    }

    /**
     * Picks the mob up when the player uses an empty bucket on it. Any other held item gives an
     * empty result, so the caller falls back to its own interaction.
     */
    static <T extends Mob & CustomBucketable> Optional<InteractionResult> bucketMobPickup(Player player, InteractionHand hand, T entity) {
        ItemStack held = player.getItemInHand(hand);
        if (held.is(Items.BUCKET) && entity.isAlive()) {
            entity.playSound(entity.getPickupSound(), 1.0F, 1.0F);
            ItemStack bucket = entity.getBucketItemStack();
            entity.saveToBucketTag(bucket);
            // One empty bucket is used up. Creative players keep theirs and get the filled one
            // as well, unless they already carry it.
            player.setItemInHand(hand, ItemUtils.createFilledResult(held, player, bucket, false));
            entity.discard();
            return Optional.of(InteractionResult.SUCCESS);
        }
        return Optional.empty();
    }
}
