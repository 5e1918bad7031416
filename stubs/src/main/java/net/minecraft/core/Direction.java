// Stand-in for Minecraft's Direction: the six faces, their axes and steps.
package net.minecraft.core;

import net.minecraft.util.RandomSource;

public enum Direction {
    DOWN(0, -1, 0, Axis.Y, "down"),
    UP(0, 1, 0, Axis.Y, "up"),
    NORTH(0, 0, -1, Axis.Z, "north"),
    SOUTH(0, 0, 1, Axis.Z, "south"),
    WEST(-1, 0, 0, Axis.X, "west"),
    EAST(1, 0, 0, Axis.X, "east");

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final Axis axis;
    private final String name;

    Direction(int stepX, int stepY, int stepZ, Axis axis, String name) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
        this.name = name;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    public Axis getAxis() {
        return axis;
    }

    public String getName() {
        return name;
    }

    public Direction getOpposite() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** The horizontal direction a yaw (degrees) faces. */
    public static Direction fromYRot(double yRot) {
        int i = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
        return new Direction[]{SOUTH, WEST, NORTH, EAST}[i];
    }

    public float toYRot() {
        return switch (this) {
            case SOUTH -> 0F;
            case WEST -> 90F;
            case NORTH -> 180F;
            case EAST -> 270F;
            // Up and down give 0 here, unlike Minecraft, which derives the yaw from the horizontal
            // index and so gives 270 for both.
            default -> 0F;
        };
    }

    public enum Axis {
        X("x"), Y("y"), Z("z");

        private final String name;

        Axis(String name) {
            this.name = name;
        }

        public boolean isHorizontal() {
            return this != Y;
        }
    }

    public enum Plane {
        HORIZONTAL;

        private static final Direction[] FACES = {NORTH, EAST, SOUTH, WEST};

        public Direction getRandomDirection(RandomSource random) {
            return FACES[random.nextInt(FACES.length)];
        }
    }
}
