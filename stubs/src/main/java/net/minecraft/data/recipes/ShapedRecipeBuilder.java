// Stand-in for Minecraft's ShapedRecipeBuilder; keeps what it is given and saves it
// as the game's crafting_shaped JSON.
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

public class ShapedRecipeBuilder {
    public final RecipeCategory category;
    public final ItemLike result;
    public final int count;
    public final List<String> rows = new ArrayList<>();
    public final Map<Character, ItemLike> key = new LinkedHashMap<>();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public ShapedRecipeBuilder pattern(String row) {
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.put(symbol, item);
        return this;
    }

    /** Unlock advancements are not written. */
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        return this;
    }

    /**
     * Saves without the game's checks, which reject an empty pattern, rows of unequal width,
     * symbols missing from the key or unused in the pattern, a symbol defined twice (here the
     * later item wins), and a recipe with no unlock criterion.
     */
    public void save(RecipeOutput output) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.bookCategory);
        JsonObject keys = new JsonObject();
        key.forEach((symbol, item) -> keys.addProperty(symbol.toString(), id(item)));
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("key", keys);
        json.add("pattern", pattern);
        saveWithResult(output, json, result, count);
    }

    /** Adds the result stack and saves the recipe under the result's id. */
    static void saveWithResult(RecipeOutput output, JsonObject json, ItemLike result, int count) {
        JsonObject stack = new JsonObject();
        stack.addProperty("count", count);
        stack.addProperty("id", id(result));
        json.add("result", stack);
        output.accept(BuiltInRegistries.ITEM.getKey(result.asItem()), json);
    }

    static String id(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).toString();
    }
}
