// Stand-in for Minecraft's BlockEntityType; members as the mod calls them.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends BlockEntity> {
}
