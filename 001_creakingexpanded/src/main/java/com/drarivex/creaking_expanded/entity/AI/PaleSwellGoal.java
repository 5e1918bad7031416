package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.PaleCreeperEntity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class PaleSwellGoal extends Goal {
    private final PaleCreeperEntity creeper;
    @Nullable
    private LivingEntity target;

    public PaleSwellGoal(PaleCreeperEntity creeper) {
        this.creeper = creeper;
        // Holds the MOVE flag, so other movement goals are blocked while this one runs.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        LivingEntity livingEntity = this.creeper.getTarget();
        // Starts when the target is within 3 blocks (squared 9). Stays usable while already
        // swelling, even with no target nearby.
        return this.creeper.getSwellDir() > 0 || livingEntity != null && this.creeper.distanceToSqr(livingEntity) < 3.0 * 3.0;
    }

    @Override
    public void start() {
        this.creeper.getNavigation().stop();
        // The target is captured once here. A later target change is not seen until the goal
        // restarts.
        this.target = this.creeper.getTarget();
    }

    @Override
    public void stop() {
        this.target = null;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void tick() {
        if (this.target == null) {
            this.creeper.setSwellDir(-1);
        } else if (this.creeper.distanceToSqr(this.target) > 7f * 7f) {
            this.creeper.setSwellDir(-1);
        } else if (!this.creeper.getSensing().hasLineOfSight(this.target)) {
            this.creeper.setSwellDir(-1);
        } else {
            this.creeper.setSwellDir(1);
        }
    }
}
