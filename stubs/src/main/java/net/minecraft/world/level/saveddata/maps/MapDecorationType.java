// Stand-in for Minecraft's MapDecorationType; members as the mod calls them.
package net.minecraft.world.level.saveddata.maps;

public class MapDecorationType {
}
