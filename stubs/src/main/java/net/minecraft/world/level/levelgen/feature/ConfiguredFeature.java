// Stand-in for Minecraft's ConfiguredFeature; members as the mod calls them.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {
}
