/*
 * Registers the mod's data providers when GatherDataEvent.Client fires: block loot tables, block
 * tags, recipes and language entries. Set.of() for the loot tables means no table has to exist;
 * every table comes from ModBlockLootTableProvider in the BLOCK parameter set.
 */
package com.drarivex.creaking_expanded.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Creates the four data providers when a data run starts.
 */
@EventBusSubscriber(modid = "creaking_expanded")
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        event.createProvider((output, lookupProvider) -> new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)), lookupProvider));
        event.createProvider(ModBlockTagProvider::new);
        event.createProvider(ModRecipeProvider.Runner::new);
        event.createProvider(ModLangGenerators::new);
    }
}
