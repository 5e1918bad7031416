// Stand-in for Minecraft's CreativeModeTabs: the vanilla tab keys the mod names; each vanilla tab
// holds the vanilla items the mod anchors on, in a plain order.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

/**
 * Declares keys for eight vanilla tabs and registers each with an item list built only when the
 * tab is shown; Minecraft has further tabs, such as combat and colored blocks, that this stub
 * lacks.
 */
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = createKey("building_blocks");
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = createKey("natural_blocks");
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = createKey("functional_blocks");
    public static final ResourceKey<CreativeModeTab> REDSTONE_BLOCKS = createKey("redstone_blocks");
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = createKey("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = createKey("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = createKey("ingredients");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = createKey("spawn_eggs");

    private static ResourceKey<CreativeModeTab> createKey(String name) {
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name));
    }

    /** Registers the vanilla tabs; their items are only looked up when a tab is built. */
    public static void bootstrap() {
        // Each tab lists only these few items in this order, where Minecraft's tabs list every
        // vanilla item of their kind.
        register(BUILDING_BLOCKS, "buildingBlocks", () -> new ItemLike[]{Items.MOSSY_COBBLESTONE_WALL, Items.MOSSY_STONE_BRICK_WALL, Items.CHISELED_RESIN_BRICKS});
        register(NATURAL_BLOCKS, "natural", () -> new ItemLike[]{Items.RESIN_BLOCK, Items.RED_MUSHROOM_BLOCK, Items.JACK_O_LANTERN, Items.PUMPKIN_SEEDS, Items.DEAD_BUSH, Items.OPEN_EYEBLOSSOM, Items.SPORE_BLOSSOM, Items.SNIFFER_EGG});
        register(FUNCTIONAL_BLOCKS, "functional", () -> new ItemLike[]{Items.SOUL_LANTERN, Items.SOUL_CAMPFIRE, Items.REDSTONE_TORCH});
        register(REDSTONE_BLOCKS, "redstone", () -> new ItemLike[]{Items.REDSTONE_TORCH, Items.OBSERVER});
        register(TOOLS_AND_UTILITIES, "tools", () -> new ItemLike[]{Items.TADPOLE_BUCKET});
        register(FOOD_AND_DRINKS, "foodAndDrink", () -> new ItemLike[]{Items.PUMPKIN_PIE});
        register(INGREDIENTS, "ingredients", () -> new ItemLike[]{Items.PHANTOM_MEMBRANE, Items.RESIN_CLUMP, Items.RESIN_BRICK, Items.GUSTER_BANNER_PATTERN, Items.BOLT_ARMOR_TRIM_SMITHING_TEMPLATE});
        register(SPAWN_EGGS, "spawnEggs", () -> new ItemLike[]{Items.CREAKING_SPAWN_EGG, Items.PARCHED_SPAWN_EGG, Items.SNIFFER_SPAWN_EGG, Items.SPIDER_SPAWN_EGG, Items.STRAY_SPAWN_EGG});
    }

    private static void register(ResourceKey<CreativeModeTab> key, String title, java.util.function.Supplier<ItemLike[]> items) {
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, CreativeModeTab.builder().title(Component.translatable("itemGroup." + title)).displayItems((parameters, output) -> {
            for (ItemLike item : items.get()) {
                output.accept(item);
            }
        }).build());
    }
}
