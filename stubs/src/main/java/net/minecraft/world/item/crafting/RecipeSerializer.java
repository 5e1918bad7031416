// Stand-in for Minecraft's RecipeSerializer; members as the mod calls them.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
}
