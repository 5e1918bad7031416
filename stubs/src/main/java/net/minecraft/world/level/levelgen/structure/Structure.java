// Stand-in for Minecraft's Structure; members as the mod calls them.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
