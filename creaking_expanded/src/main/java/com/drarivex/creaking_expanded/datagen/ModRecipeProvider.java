/*
 * Generates the mod's crafting recipes. buildRecipes writes four recipes to the output passed in
 * at construction, each unlocked when the player holds a given item. Runner is the data provider
 * that data generation runs: for each run it builds a ModRecipeProvider from the resolved
 * registries and the output, and that provider then builds the recipes.
 */
package com.drarivex.creaking_expanded.datagen;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    /**
     * The output kept by RecipeProvider is the one every save(output) call below writes to.
     */
    public ModRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        super(registries, output);
    }

    @Override
    protected void buildRecipes() {
        // A carved pale pumpkin plus a soul torch makes a pale jack o'lantern, in any arrangement.
        shapeless(RecipeCategory.BUILDING_BLOCKS, BlockRegistry.PALE_JACK_O_LANTERN)
                .requires(BlockRegistry.CARVED_PALE_PUMPKIN)
                .requires(Items.SOUL_TORCH)
                .unlockedBy("has_pale_pumpkin", has(BlockRegistry.CARVED_PALE_PUMPKIN.asItem()))
                .save(output);
        // One pale pumpkin yields 4 seeds.
        shapeless(RecipeCategory.BUILDING_BLOCKS, ItemRegistry.PALE_PUMPKIN_SEEDS, 4)
                .requires(BlockRegistry.PALE_PUMPKIN)
                .unlockedBy("has_pale_pumpkin", has(BlockRegistry.PALE_PUMPKIN.asItem()))
                .save(output);
        // The pattern uses 6 paper in the side columns, 2 deepslate at the top and bottom centre
        // and a creaking heart in the middle. Whatever its name, the unlock criterion fires on
        // holding paper.
        shaped(RecipeCategory.REDSTONE, BlockRegistry.SIGHT_BLOCK)
                .pattern("RDR")
                .pattern("RHR")
                .pattern("RDR")
                .define('R', Items.PAPER)
                .define('D', Items.DEEPSLATE)
                .define('H', Items.CREAKING_HEART)
                .unlockedBy("has_resin_bricks", has(Items.PAPER.asItem()))
                .save(output);
        // Egg, sugar, paper and a pale pumpkin make one pie.
        shapeless(RecipeCategory.MISC, ItemRegistry.PALE_PUMPKIN_PIE)
                .requires(Items.EGG)
                .requires(Items.SUGAR)
                .requires(Items.PAPER)
                .requires(BlockRegistry.PALE_PUMPKIN)
                .unlockedBy("has_pale_pumpkin", has(BlockRegistry.PALE_PUMPKIN.asItem()))
                .save(output);
    }

    public static final class Runner extends RecipeProvider.Runner {

        public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
            super(output, lookupProvider);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
            // Called by the base runner with the resolved registries, so every run gets a fresh
            // provider bound to that run's output.
            return new ModRecipeProvider(registries, output);
        }

        @Override
        public String getName() {
            // This name identifies the recipe provider among the data providers in a generation
            // run.
            return "Creaking recipes";
        }
    }
}
