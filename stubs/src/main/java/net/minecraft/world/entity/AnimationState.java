// Stand-in for Minecraft's AnimationState: the tick an animation started at, 50 ms per tick.
package net.minecraft.world.entity;

public class AnimationState {
    private int startTick = Integer.MIN_VALUE;

    public void start(int tick) {
        startTick = tick;
    }

    public void startIfStopped(int tick) {
        if (!isStarted()) {
            start(tick);
        }
    }

    public void stop() {
        startTick = Integer.MIN_VALUE;
    }

    public boolean isStarted() {
        return startTick != Integer.MIN_VALUE;
    }

    public long getTimeInMillis(float ageInTicks) {
        return isStarted() ? (long) ((ageInTicks - startTick) * 50.0F) : 0L;
    }

    public void copyFrom(AnimationState other) {
        startTick = other.startTick;
    }
}
