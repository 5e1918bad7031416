// Stand-in for Minecraft's RecipeProvider (+ Runner, the data step that builds one per run and writes
// its recipes as data/<ns>/recipe/<path>.json).
package net.minecraft.data.recipes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    protected abstract void buildRecipes();

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result, 1);
    }

    protected ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return shapeless(category, result, 1);
    }

    protected ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    /** Criterion met once the player holds the item. */
    protected Criterion<ItemLike> has(ItemLike item) {
        return new Criterion<>(item);
    }

    public abstract static class Runner implements DataProvider {
        protected final PackOutput packOutput;
        protected final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
            this.packOutput = packOutput;
            this.registries = registries;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        @Override
        public void run() {
            // Each recipe is written as soon as it is saved, and a second recipe with the same id
            // overwrites the first file. The game's runner fails on a duplicate id and also writes
            // unlock advancements.
            createRecipeProvider(registries.join(), (id, recipe) -> {
                try {
                    DataProvider.saveStable(recipe, packOutput.getOutputFolder().resolve("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json"));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }).buildRecipes();
        }
    }
}
