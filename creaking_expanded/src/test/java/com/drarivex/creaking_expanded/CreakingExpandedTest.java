/*
 * Boots the mod with Launcher.boot() at the start of each test, then checks what its registries
 * produced. One test compares each mod creative tab with the register that fills it, entry for
 * entry, and checks the main tab's icon. Another finds a vanilla anchor item in each tab and
 * requires the mod's items to follow it without gaps, in the listed order. The last reads
 * composter chances from ComposterBlock.COMPOSTABLES.
 */
package com.drarivex.creaking_expanded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.ComposterBlock;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;

/** Loading the mod: its creative tabs, its items in the vanilla tabs, and composting its plants. */
class CreakingExpandedTest {
    /**
     * Keeps the tab's display order and any duplicates. A stack's count is dropped, so only item
     * identity is compared.
     */
    private static List<Item> items(CreativeModeTab tab) {
        return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    /**
     * The result is a List, so the assertEquals calls that use it require the tab to follow the
     * register's entry order exactly.
     */
    private static List<Item> entries(DeferredRegister<Item> register) {
        return register.getEntries().stream().map(holder -> holder.get().asItem()).toList();
    }

    @Test
    void modTabsListEveryEntryOfTheirRegisters() throws Exception {
        assertTrue(Launcher.boot().mod instanceof CreakingExpanded);
        // These lower bounds give the equality checks below meaning: two empty lists are equal, so
        // a register that lost its entries would otherwise pass alongside an empty tab.
        assertTrue(ItemRegistry.ITEMS.getEntries().size() > 20 && ItemRegistry.WOODS.getEntries().size() > 100);
        assertEquals(entries(ItemRegistry.ITEMS), items(CreakingExpanded.EXAMPLE_TAB.get()));
        assertEquals(entries(ItemRegistry.WOODS), items(CreakingExpanded.WOOD_BLOCKS.get()));
        assertEquals(BlockRegistry.SIGHT_BLOCK.get().asItem(), CreakingExpanded.EXAMPLE_TAB.get().getIconItem().getItem());
    }

    @Test
    void vanillaTabsGetModItemsRightAfterTheirAnchorsInChainOrder() throws Exception {
        Launcher.boot();
        Map<ResourceKey<CreativeModeTab>, List<ItemLike>> runs = Map.of(
                CreativeModeTabs.INGREDIENTS, List.of(Items.GUSTER_BANNER_PATTERN, ItemRegistry.CREAK_BANNER_PATTERN.get(), ItemRegistry.SPRITE_BANNER_PATTERN.get(), ItemRegistry.WATCHER_BANNER_PATTERN.get(), ItemRegistry.WATCHER_BASIC_BANNER_PATTERN.get()),
                CreativeModeTabs.NATURAL_BLOCKS, List.of(Items.JACK_O_LANTERN, BlockRegistry.SOUL_JACK_O_LANTERN.get(), BlockRegistry.PALE_PUMPKIN.get(), BlockRegistry.CARVED_PALE_PUMPKIN.get(), BlockRegistry.PALE_JACK_O_LANTERN.get(), BlockRegistry.SOUL_PALE_JACK_O_LANTERN.get()),
                CreativeModeTabs.BUILDING_BLOCKS, List.of(Items.CHISELED_RESIN_BRICKS, BlockRegistry.DRIED_RESIN_BRICKS.get(), BlockRegistry.DRIED_RESIN_BRICK_STAIRS.get(), BlockRegistry.DRIED_RESIN_BRICK_SLAB.get(), BlockRegistry.DRIED_RESIN_BRICK_WALL.get(), BlockRegistry.DRIED_CHISELED_RESIN_BRICKS.get()),
                CreativeModeTabs.FUNCTIONAL_BLOCKS, List.of(Items.SOUL_LANTERN, BlockRegistry.RESIN_LANTERN.get()),
                CreativeModeTabs.FOOD_AND_DRINKS, List.of(Items.PUMPKIN_PIE, ItemRegistry.PALE_PUMPKIN_PIE.get()),
                CreativeModeTabs.TOOLS_AND_UTILITIES, List.of(Items.TADPOLE_BUCKET, ItemRegistry.SPRITELING_BUCKET.get()),
                CreativeModeTabs.SPAWN_EGGS, List.of(Items.CREAKING_SPAWN_EGG, ItemRegistry.PALE_EYE_SPAWN_EGG.get(), ItemRegistry.PALE_CREEPER_SPAWN_EGG.get()),
                CreativeModeTabs.REDSTONE_BLOCKS, List.of(Items.OBSERVER, BlockRegistry.SIGHT_BLOCK.get()));
        runs.forEach((key, run) -> {
            List<Item> tab = items(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key));
            List<Item> expected = run.stream().map(ItemLike::asItem).toList();
            // If the anchor is missing, at is -1 and subList throws instead of failing with the
            // key message. With the anchor at 10 and a run of 5, subList(10, 15) is compared.
            // Math.min cuts the window at the tab's end, so a run that is cut short fails as
            // unequal rather than throwing.
            int at = tab.indexOf(expected.get(0));
            assertEquals(expected, tab.subList(at, Math.min(tab.size(), at + expected.size())), key.toString());
        });
    }

    @Test
    void theModsPlantsGetTheirComposterChances() throws Exception {
        Launcher.boot();
        // Map.of takes at most ten pairs, and this map already holds ten, so another plant needs
        // Map.ofEntries.
        Map<ItemLike, Float> chances = Map.of(ItemRegistry.DAWN_BERRIES.get(), 0.5F, ItemRegistry.DUSK_BERRIES.get(), 0.5F,
                BlockRegistry.OPEN_EYESHROOM.get(), 0.65F, BlockRegistry.CLOSED_EYESHROOM.get(), 0.65F, BlockRegistry.NIGHTBLOSSOM.get(), 0.65F,
                ItemRegistry.PALE_PUMPKIN_PIE.get(), 1.0F, BlockRegistry.PALE_PUMPKIN.get(), 0.65F, BlockRegistry.CARVED_PALE_PUMPKIN.get(), 0.65F,
                BlockRegistry.CREAKING_MUSHROOM_BLOCK.get(), 0.65F, BlockRegistry.PALE_MUSHROOM_BLOCK.get(), 0.65F);
        // An item with no composter entry gets null and fails the comparison. item.toString()
        // names the failing item in the message.
        chances.forEach((item, chance) -> assertEquals(chance, ComposterBlock.COMPOSTABLES.get(item.asItem()), item.toString()));
        // The seeds are checked on their own with 0.3, below the 0.65 of the pale pumpkin they
        // grow into.
        assertEquals(0.3F, ComposterBlock.COMPOSTABLES.get(ItemRegistry.PALE_PUMPKIN_SEEDS.get().asItem()));
    }
}
