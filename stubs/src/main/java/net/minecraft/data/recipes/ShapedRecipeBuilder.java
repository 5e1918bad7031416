// Stand-in for Minecraft's ShapedRecipeBuilder; keeps what it is given.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.Criterion;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    public final RecipeCategory category;
    public final ItemLike result;
    public final int count;
    public final List<String> rows = new ArrayList<>();
    public final Map<Character, ItemLike> key = new LinkedHashMap<>();
    public final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    public RecipeOutput savedTo;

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

    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput output) {
        savedTo = output;
    }
}
