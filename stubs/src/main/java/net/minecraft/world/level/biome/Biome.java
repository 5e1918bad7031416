// Stand-in for Minecraft's Biome; members as the mod calls them.
package net.minecraft.world.level.biome;

public class Biome {
}
