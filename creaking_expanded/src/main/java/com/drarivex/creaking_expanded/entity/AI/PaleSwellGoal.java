/*
 * Sets a pale creeper's swell direction while a target is close. canUse lets the goal start when
 * the target is within 3 blocks or a swell is already running, and start halts pathing and keeps
 * that target. Each tick then sets the direction to 1 while the kept target is within 7 blocks and
 * in sight, and to -1 otherwise. The creeper's own tick turns that direction into swell progress,
 * and holding the MOVE flag keeps lower-priority movement goals from running meanwhile.
 */
package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.PaleCreeperEntity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class PaleSwellGoal extends Goal{
    private final PaleCreeperEntity creeper;
    @Nullable
    private LivingEntity target;

    public PaleSwellGoal(PaleCreeperEntity creeper) {
        this.creeper = creeper;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        LivingEntity currentTarget = this.creeper.getTarget();
        // Starts once the target is within 3 blocks (squared, 9) or while a swell is already under
        // way, so an active swell keeps the goal running.
        return this.creeper.getSwellDir() > 0 || currentTarget != null && this.creeper.distanceToSqr(currentTarget) < 3.0D * 3.0D;
    }

    @Override
    public void start() {
        this.creeper.getNavigation().stop();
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
        } else if (this.creeper.distanceToSqr(this.target) > 7.0D * 7.0D) {
            this.creeper.setSwellDir(-1);
        } else if (!this.creeper.getSensing().hasLineOfSight(this.target)) {
            this.creeper.setSwellDir(-1);
        } else {
            this.creeper.setSwellDir(1);
        }

    }
}
