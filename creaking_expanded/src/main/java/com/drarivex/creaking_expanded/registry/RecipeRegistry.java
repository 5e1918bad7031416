/*
 * Creates deferred registers for recipe types and recipe serializers in the creaking_expanded
 * namespace. No entries are added here, so registering them contributes nothing until entries are
 * added.
 */
package com.drarivex.creaking_expanded.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RecipeRegistry {

    public static final DeferredRegister<RecipeType<?>> RECIPE =
            DeferredRegister.create(Registries.RECIPE_TYPE, "creaking_expanded");
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "creaking_expanded");

}
