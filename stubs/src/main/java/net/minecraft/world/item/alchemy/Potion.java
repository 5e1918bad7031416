// Stand-in for Minecraft's Potion; members as the mod calls them.
package net.minecraft.world.item.alchemy;

public class Potion {
}
