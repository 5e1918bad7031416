// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest entity of a class in
// follow range that passes the selector.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected TargetingConditions targetConditions;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable TargetingConditions.Selector selector) {
        super(mob, mustSee);
        this.targetType = targetType;
        // Kept as given; Minecraft halves it with reducedTickDelay.
        this.randomInterval = randomInterval;
        this.setFlags(EnumSet.of(Flag.TARGET));
        this.targetConditions = TargetingConditions.forCombat().range(getFollowDistance()).selector(selector);
    }

    @Override
    public boolean canUse() {
        if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) {
            return false;
        }
        // The search box grows by the follow range on every axis; Minecraft's grows only 4 blocks
        // vertically.
        targetMob = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(getFollowDistance()),
                        e -> targetConditions.range(getFollowDistance()).test(getServerLevel(mob), mob, e)).stream()
                .min(Comparator.comparingDouble(e -> mob.distanceToSqr(e))).orElse(null);
        return targetMob != null;
    }
}
