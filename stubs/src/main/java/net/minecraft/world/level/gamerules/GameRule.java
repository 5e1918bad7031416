// Stand-in for Minecraft's GameRule; members as the mod calls them.
package net.minecraft.world.level.gamerules;

public class GameRule<T> {
}
