// Stand-in for Minecraft's BlockEntity; members as the mod calls them.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
