// Stand-in for Minecraft's BannerPattern; members as the mod calls them.
package net.minecraft.world.level.block.entity;

public class BannerPattern {
}
