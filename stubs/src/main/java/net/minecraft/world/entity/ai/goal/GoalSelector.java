// Stand-in for Minecraft's GoalSelector. Each tick: running goals that can't continue stop; a goal
// that can be used starts when no running goal of the same or a lower priority number holds one
// of its flags (interruptable holders of a higher number are stopped); then every running goal
// ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
        availableGoals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public void tick() {
        for (WrappedGoal wrapped : availableGoals) {
            if (wrapped.isRunning() && !wrapped.getGoal().canContinueToUse()) {
                wrapped.stop();
            }
        }
        for (WrappedGoal wrapped : availableGoals) {
            if (!wrapped.isRunning() && canReplaceAll(wrapped) && wrapped.getGoal().canUse()) {
                for (WrappedGoal other : availableGoals) {
                    if (other.isRunning() && shareFlags(other, wrapped)) {
                        other.stop();
                    }
                }
                wrapped.start();
            }
        }
        for (WrappedGoal wrapped : availableGoals) {
            if (wrapped.isRunning()) {
                wrapped.getGoal().tick();
            }
        }
    }

    private boolean canReplaceAll(WrappedGoal goal) {
        for (WrappedGoal other : availableGoals) {
            if (other.isRunning() && other != goal && shareFlags(other, goal)
                    && (other.getPriority() <= goal.getPriority() || !other.getGoal().isInterruptable())) {
                return false;
            }
        }
        return true;
    }

    private static boolean shareFlags(WrappedGoal a, WrappedGoal b) {
        return a.getGoal().getFlags().stream().anyMatch(b.getGoal().getFlags()::contains);
    }
}
