// Stand-in for Minecraft's CreativeModeTab; members as the mod calls them.
package net.minecraft.world.item;

public class CreativeModeTab {
}
