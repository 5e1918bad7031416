// Stand-in for Minecraft's RecipeType; members as the mod calls them.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<CampfireCookingRecipe> CAMPFIRE_COOKING = new RecipeType<>() {
    };
}
