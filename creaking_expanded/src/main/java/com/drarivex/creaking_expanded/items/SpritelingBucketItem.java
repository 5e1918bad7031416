package com.drarivex.creaking_expanded.items;

import com.drarivex.creaking_expanded.entity.SpritelingEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * A bucket holding a spriteling. Using it on a block releases the spriteling in front of the
 * clicked face, restored from the data saved when it was picked up, and leaves an empty bucket.
 */
public class SpritelingBucketItem extends Item {
    private final EntityType<? extends SpritelingEntity> type;
    private final SoundEvent emptySound;

    public SpritelingBucketItem(EntityType<? extends SpritelingEntity> type, SoundEvent emptySound, Item.Properties properties) {
        super(properties);
        this.type = type;
        this.emptySound = emptySound;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        // The spriteling needs a free block to stand in, as a placed block would.
        if (!placeContext.canPlace()) {
            return InteractionResult.FAIL;
        }
        Level level = context.getLevel();
        BlockPos pos = placeContext.getClickedPos();
        Player player = context.getPlayer();
        ItemStack stack = context.getItemInHand();
        if (level instanceof ServerLevel serverLevel) {
            SpritelingEntity spriteling = this.type.create(serverLevel, EntitySpawnReason.BUCKET);
            if (spriteling == null) {
                return InteractionResult.FAIL;
            }
            spriteling.snapTo(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, 0.0F, 0.0F);
            spriteling.loadFromBucketTag(stack.getOrDefault(DataComponents.BUCKET_ENTITY_DATA, CustomData.EMPTY).copyTag());
            spriteling.setFromBucket(true);
            serverLevel.addFreshEntity(spriteling);
            level.playSound(player, pos, this.emptySound, SoundSource.NEUTRAL, 1.0F, 1.0F);
        }
        // Creative players keep the filled bucket.
        if (player != null && !player.isCreative()) {
            player.setItemInHand(context.getHand(), new ItemStack(Items.BUCKET));
        }
        return InteractionResult.SUCCESS;
    }
}
