// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under minecraft: ids.
// Items of blocks the stand-in has (Blocks) are BlockItems of them; the rest are plain items.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.block.Blocks;

/**
 * Registers each item under its minecraft: id when the class loads, with only the properties
 * shown, so behaviour Minecraft gives these items through their own classes is mostly absent.
 */
public class Items {
    /**
     * Air is a plain item here, where Minecraft registers it as an air item tied to the air block.
     */
    public static final Item AIR = register("air", Item::new, new Item.Properties());
    public static final Item BOLT_ARMOR_TRIM_SMITHING_TEMPLATE = register("bolt_armor_trim_smithing_template", SmithingTemplateItem::createArmorTrimTemplate, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final Item BUCKET = register("bucket", new Item.Properties().stacksTo(16));
    public static final Item CHISELED_RESIN_BRICKS = register("chiseled_resin_bricks");
    /**
     * A plain item, without Minecraft's compass behaviour.
     */
    public static final Item COMPASS = register("compass");
    public static final Item CREAKING_HEART = register("creaking_heart");
    public static final Item CREAKING_SPAWN_EGG = register("creaking_spawn_egg");
    public static final Item DEAD_BUSH = register("dead_bush");
    public static final Item DEEPSLATE = register("deepslate");
    public static final Item EGG = register("egg", new Item.Properties().stacksTo(16));
    public static final Item EMERALD = register("emerald");
    public static final Item FILLED_MAP = register("filled_map", MapItem::new, new Item.Properties());
    public static final Item FLOWER_POT = register("flower_pot");
    public static final Item GUSTER_BANNER_PATTERN = register("guster_banner_pattern", new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
    /**
     * A plain item with durability, without Minecraft's hoe behaviour or tool component, so it
     * tills no soil.
     */
    public static final Item IRON_HOE = register("iron_hoe", new Item.Properties().stacksTo(1).component(DataComponents.MAX_DAMAGE, 250));
    public static final Item JACK_O_LANTERN = register("jack_o_lantern");
    public static final Item MOSSY_COBBLESTONE_WALL = register("mossy_cobblestone_wall");
    public static final Item MOSSY_STONE_BRICK_WALL = register("mossy_stone_brick_wall");
    public static final Item OBSERVER = register("observer");
    public static final Item OPEN_EYEBLOSSOM = register("open_eyeblossom", props -> new BlockItem(Blocks.OPEN_EYEBLOSSOM, props), new Item.Properties());
    public static final Item PAPER = register("paper");
    public static final Item PARCHED_SPAWN_EGG = register("parched_spawn_egg");
    public static final Item PHANTOM_MEMBRANE = register("phantom_membrane");
    public static final Item POTION = register("potion", new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY));
    public static final Item PUMPKIN_PIE = register("pumpkin_pie", new Item.Properties().food(Foods.PUMPKIN_PIE));
    public static final Item PUMPKIN_SEEDS = register("pumpkin_seeds");
    public static final Item REDSTONE_TORCH = register("redstone_torch");
    public static final Item RED_MUSHROOM_BLOCK = register("red_mushroom_block");
    public static final Item RESIN_BLOCK = register("resin_block", props -> new BlockItem(Blocks.RESIN_BLOCK, props), new Item.Properties());
    public static final Item RESIN_BRICK = register("resin_brick");
    public static final Item RESIN_CLUMP = register("resin_clump");
    /**
     * Lacks the durability and tool component Minecraft gives shears.
     */
    public static final Item SHEARS = register("shears", new Item.Properties().stacksTo(1));
    public static final Item SNIFFER_EGG = register("sniffer_egg");
    public static final Item SNIFFER_SPAWN_EGG = register("sniffer_spawn_egg");
    public static final Item SNOWBALL = register("snowball", new Item.Properties().stacksTo(16));
    public static final Item SOUL_CAMPFIRE = register("soul_campfire");
    public static final Item SOUL_LANTERN = register("soul_lantern");
    public static final Item SOUL_TORCH = register("soul_torch");
    public static final Item SPIDER_SPAWN_EGG = register("spider_spawn_egg");
    public static final Item SPORE_BLOSSOM = register("spore_blossom");
    public static final Item STRAY_SPAWN_EGG = register("stray_spawn_egg");
    public static final Item SUGAR = register("sugar");
    public static final Item TADPOLE_BUCKET = register("tadpole_bucket", new Item.Properties().stacksTo(1));

    private static Item register(String name) {
        return register(name, new Item.Properties());
    }

    private static Item register(String name, Item.Properties properties) {
        return register(name, Item::new, properties);
    }

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(name);
        Item item = factory.apply(properties.setId(ResourceKey.create(Registries.ITEM, id)));
        BuiltInRegistries.ITEM.registerForHolder(id, item);
        return item;
    }
}
