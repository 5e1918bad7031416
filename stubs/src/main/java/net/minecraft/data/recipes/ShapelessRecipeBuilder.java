// Stand-in for Minecraft's ShapelessRecipeBuilder; keeps what it is given and saves it
// as the game's crafting_shapeless JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.advancements.Criterion;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
    public final RecipeCategory category;
    public final ItemLike result;
    public final int count;
    public final List<ItemLike> ingredients = new ArrayList<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        ingredients.add(item);
        return this;
    }

    /** Unlock advancements are not written. */
    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        return this;
    }

    /**
     * No unlock criterion is needed here, while the game refuses to save a recipe without one.
     */
    public void save(RecipeOutput output) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.bookCategory);
        JsonArray list = new JsonArray();
        ingredients.forEach(item -> list.add(ShapedRecipeBuilder.id(item)));
        json.add("ingredients", list);
        ShapedRecipeBuilder.saveWithResult(output, json, result, count);
    }
}
