// Stand-in for Minecraft's ShapelessRecipeBuilder; keeps what it is given and saves it
// as the game's crafting_shapeless JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
    public final RecipeCategory category;
    public final ItemLike result;
    public final int count;
    public final List<ItemLike> ingredients = new ArrayList<>();
    public final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        ingredients.add(item);
        return this;
    }

    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput output) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.bookCategory);
        JsonArray list = new JsonArray();
        ingredients.forEach(item -> list.add(id(item)));
        json.add("ingredients", list);
        JsonObject stack = new JsonObject();
        stack.addProperty("count", count);
        stack.addProperty("id", id(result));
        json.add("result", stack);
        output.accept(BuiltInRegistries.ITEM.getKey(result.asItem()), json);
    }

    private static String id(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).toString();
    }
}
