// Stand-in for Minecraft's RecipeOutput: where recipe builders save what they built (the recipe's id
// and its JSON).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;

public interface RecipeOutput {
    void accept(Identifier id, JsonObject recipe);
}
