// Stand-in for Minecraft's MenuType; members as the mod calls them.
package net.minecraft.world.inventory;

public class MenuType<T> {
}
