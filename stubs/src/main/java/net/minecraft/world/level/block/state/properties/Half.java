// Stand-in for Minecraft's Half (top or bottom of stairs and trapdoors).
package net.minecraft.world.level.block.state.properties;

public enum Half {
    TOP, BOTTOM
}
