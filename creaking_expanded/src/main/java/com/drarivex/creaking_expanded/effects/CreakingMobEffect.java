package com.drarivex.creaking_expanded.effects;

import java.util.function.ToIntFunction;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * A mob that dies under this effect sheds resin, as a creaking heart does: the draw passed in
 * (5 to 12 from MobEffectRegistry) decides how many resin clumps fall around the body.
 */
public class CreakingMobEffect extends MobEffect {
    private final ToIntFunction<RandomSource> resinToDrop;

    public CreakingMobEffect(MobEffectCategory category, int color, ToIntFunction<RandomSource> resinToDrop) {
        super(category, color);
        this.resinToDrop = resinToDrop;
    }

    @Override
    public void onMobRemoved(ServerLevel level, LivingEntity entity, int amplifier, Entity.RemovalReason reason) {
        // Only a death sheds resin. A mob that despawns or unloads with the effect drops nothing.
        if (reason == Entity.RemovalReason.KILLED) {
            int count = this.resinToDrop.applyAsInt(entity.getRandom());
            RandomSource random = entity.getRandom();
            for (int i = 0; i < count; i++) {
                // Each clump falls on its own, scattered up to half a block from the body's centre.
                double x = entity.getX() + (random.nextDouble() - 0.5);
                double y = entity.getY() + entity.getBbHeight() * 0.5;
                double z = entity.getZ() + (random.nextDouble() - 0.5);
                level.addFreshEntity(new ItemEntity(level, x, y, z, new ItemStack(Items.RESIN_CLUMP)));
            }
        }
    }
}
