// Stand-in for Minecraft's TargetingConditions: who a mob may target or notice. Combat targets
// must be alive and attackable (not creative players); line of sight is not traced.
package net.minecraft.world.entity.ai.targeting;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    private final boolean isCombat;
    private double range = -1.0;
    @Nullable
    private Selector selector;

    private TargetingConditions(boolean isCombat) {
        this.isCombat = isCombat;
    }

    public static TargetingConditions forCombat() {
        return new TargetingConditions(true);
    }

    public static TargetingConditions forNonCombat() {
        return new TargetingConditions(false);
    }

    public TargetingConditions range(double range) {
        this.range = range;
        return this;
    }

    /**
     * Both ignore methods change nothing here, unlike Minecraft, where they switch off those
     * checks.
     */
    public TargetingConditions ignoreLineOfSight() {
        return this;
    }

    public TargetingConditions ignoreInvisibilityTesting() {
        return this;
    }

    public TargetingConditions selector(@Nullable Selector selector) {
        this.selector = selector;
        return this;
    }

    public boolean test(ServerLevel level, @Nullable LivingEntity tester, LivingEntity target) {
        if (tester == target || !target.isAlive()) {
            return false;
        }
        if (isCombat && target instanceof Player player && (player.isCreative() || player.isSpectator())) {
            return false;
        }
        if (selector != null && !selector.test(target, level)) {
            return false;
        }
        // The range is not scaled by the target's visibility here, as it is in Minecraft.
        return tester == null || range < 0.0 || tester.distanceToSqr(target) <= range * range;
    }

    @FunctionalInterface
    public interface Selector {
        boolean test(LivingEntity target, ServerLevel level);
    }
}
