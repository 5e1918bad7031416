// Stand-in for Minecraft's RecipeOutput: where recipe builders save what they built.
package net.minecraft.data.recipes;

public interface RecipeOutput {
}
