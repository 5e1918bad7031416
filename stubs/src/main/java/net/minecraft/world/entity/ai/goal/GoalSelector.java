// Stand-in for Minecraft's GoalSelector. Each tick: running goals that can't continue stop; a goal
// that can be used starts when no running goal of the same or a lower priority number holds one
// of its flags (interruptable holders of a higher number are stopped); then every running goal
// ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
        availableGoals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public void removeGoal(Goal goal) {
        availableGoals.removeIf(wrapped -> {
            if (wrapped.getGoal() == goal) {
                if (wrapped.isRunning()) {
                    wrapped.stop();
                }
                return true;
            }
            return false;
        });
    }

    public void removeAllGoals(Predicate<Goal> filter) {
        new ArrayList<>(availableGoals).stream().map(WrappedGoal::getGoal).filter(filter).forEach(this::removeGoal);
    }

    public List<WrappedGoal> getAvailableGoals() {
        return availableGoals;
    }

    public List<Goal> getRunningGoals() {
        return availableGoals.stream().filter(WrappedGoal::isRunning).map(WrappedGoal::getGoal).toList();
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
