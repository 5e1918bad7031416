// Stand-in for Minecraft's RecipeCategory: the recipe book group a generated recipe goes into.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS,
    REDSTONE,
    MISC
}
