package com.drarivex.creaking_expanded.entity.AI;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.creaking.Creaking;

public interface PaleHostileCreature {
    /**
     * Shared non-combat targeting condition with a range of 16 blocks.
     */
    public static final TargetingConditions NEAR_CREAKING_TARGETING = TargetingConditions.forNonCombat().range(16.0);

    /**
     * Whether a creaking stands within 16 blocks of the target. The pale monsters leave such a
     * target alone unless their variant attacks near creakings.
     */
    static boolean isNearCreaking(LivingEntity target, ServerLevel level) {
        return !level.getEntitiesOfClass(Creaking.class, target.getBoundingBox().inflate(16.0),
                creaking -> NEAR_CREAKING_TARGETING.test(level, target, creaking)).isEmpty();
    }
}
