package com.drarivex.creaking_expanded.entity.AI;

import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public interface PaleHostileCreature {
    /**
     * Shared non-combat targeting condition with a range of 16 blocks.
     */
    public static final TargetingConditions BAT_RESTING_TARGETING = TargetingConditions.forNonCombat().range(16.0);
}
