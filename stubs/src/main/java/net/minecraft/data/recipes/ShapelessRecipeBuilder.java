// Stand-in for Minecraft's ShapelessRecipeBuilder; keeps what it is given.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.Criterion;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
    public final RecipeCategory category;
    public final ItemLike result;
    public final int count;
    public final List<ItemLike> ingredients = new ArrayList<>();
    public final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    public RecipeOutput savedTo;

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
        savedTo = output;
    }
}
