// Stand-in for Minecraft's Orientation: the direction a neighbour update travels.
package net.minecraft.world.level.redstone;

import net.minecraft.core.Direction;

public record Orientation(Direction front) {
}
