/*
 * Declares the mod's items as lazily built entries of NeoForge deferred item registers under the
 * creaking_expanded namespace. Each supplier runs only when its register fires, and many call
 * get() on BlockRegistry or EntityRegistry entries, or read TagRegistry, at that point, so those
 * entries must already exist. Every item's Properties receives an id built by hand from the same
 * namespace and path as its register call, so renaming one side means changing the other to match.
 */
package com.drarivex.creaking_expanded.registry;

import com.drarivex.creaking_expanded.items.SpritelingBucketItem;

import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry
{
	/**
	 * Entries only come into being once this register is attached to the mod event bus; calling
	 * get() on any field below before registration has run fails.
	 */
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("creaking_expanded");
	/**
	 * A second item register on the same namespace; no item in this class is added to it, so
	 * anything registered through it relies on it being attached to the bus separately.
	 */
	public static final DeferredRegister.Items WOODS = DeferredRegister.createItems("creaking_expanded");

	/**
	 * Using the seeds places the pale pumpkin stem block; useItemDescriptionPrefix gives the item
	 * a name from its own item translation key instead of the stem block's key.
	 */
	public static final DeferredItem<Item> PALE_PUMPKIN_SEEDS = ITEMS.register("pale_pumpkin_seeds", () -> new BlockItem(BlockRegistry.PALE_PUMPKIN_STEM.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_pumpkin_seeds"))).useItemDescriptionPrefix()));
	/**
	 * Reuses the vanilla pumpkin pie food values unchanged.
	 */
	public static final DeferredItem<Item> PALE_PUMPKIN_PIE = ITEMS.register("pale_pumpkin_pie", () -> new Item(new Item.Properties().food(Foods.PUMPKIN_PIE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_pumpkin_pie")))));
	/**
	 * One item places either the standing resin torch or its wall variant depending on the clicked
	 * face; DOWN is the attachment direction for the standing form, as with vanilla torches.
	 */
	public static final DeferredItem<Item> RESIN_TORCH = ITEMS.register("resin_torch", () -> new StandingAndWallBlockItem(BlockRegistry.RESIN_TORCH.get(), BlockRegistry.RESIN_WALL_TORCH.get(), Direction.DOWN, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "resin_torch")))));
	/**
	 * Each spawn egg gets its entity type through Properties.spawnEgg, and the type is resolved
	 * from EntityRegistry only inside the supplier.
	 */
	public static final DeferredItem<Item> PALE_CREEPER_SPAWN_EGG = ITEMS.register("pale_creeper_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.PALE_CREEPER.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_creeper_spawn_egg")))));
	public static final DeferredItem<Item> PALE_EYE_SPAWN_EGG = ITEMS.register("pale_eye_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.PALE_EYE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_eye_spawn_egg")))));
	public static final DeferredItem<Item> ANCIENT_SPRITE_SPAWN_EGG = ITEMS.register("ancient_sprite_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.ANCIENT_SPRITE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "ancient_sprite_spawn_egg")))));
	/**
	 * Here and on the next two eggs the registered id differs from the field name; saved items,
	 * models and translations use the id string, never the field name.
	 */
	public static final DeferredItem<Item> PALE_SPIDER_SPAWN_EGG = ITEMS.register("garden_spider_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.PALE_SPIDER.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "garden_spider_spawn_egg")))));
	public static final DeferredItem<Item> PALE_SKELETON_SPAWN_EGG = ITEMS.register("cloaked_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.PALE_SKELETON.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "cloaked_spawn_egg")))));
	public static final DeferredItem<Item> PALE_ZOMBIE_SPAWN_EGG = ITEMS.register("overgrowth_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.PALE_ZOMBIE.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "overgrowth_spawn_egg")))));
	public static final DeferredItem<Item> SPRITELING_SPAWN_EGG = ITEMS.register("spriteling_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.SPRITELING.get()).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "spriteling_spawn_egg")))));
	/**
	 * Registered under resin_rune, so that string is the item's id wherever it is referenced by
	 * name.
	 */
	public static final DeferredItem<Item> CRACKED_RESIN = ITEMS.register("resin_rune", () -> new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "resin_rune")))));

	/**
	 * Banner pattern items offer the patterns in the given tag when used in a loom, stack to one,
	 * and show uncommon rarity; the next three follow the same shape with their own tags.
	 */
	public static final DeferredItem<Item> CREAK_BANNER_PATTERN = ITEMS.register("creak_banner_pattern", () -> new Item(new Item.Properties().component(DataComponents.PROVIDES_BANNER_PATTERNS, TagRegistry.PATTERN_ITEM_CREAK).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "creak_banner_pattern"))).stacksTo(1).rarity(Rarity.UNCOMMON)));
	public static final DeferredItem<Item> WATCHER_BANNER_PATTERN = ITEMS.register("watcher_banner_pattern", () -> new Item(new Item.Properties().component(DataComponents.PROVIDES_BANNER_PATTERNS, TagRegistry.PATTERN_ITEM_WATCHER).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "watcher_banner_pattern"))).stacksTo(1).rarity(Rarity.UNCOMMON)));
	public static final DeferredItem<Item> WATCHER_BASIC_BANNER_PATTERN = ITEMS.register("watcher_basic_banner_pattern", () -> new Item(new Item.Properties().component(DataComponents.PROVIDES_BANNER_PATTERNS, TagRegistry.PATTERN_ITEM_WATCHER_BASIC).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "watcher_basic_banner_pattern"))).stacksTo(1).rarity(Rarity.UNCOMMON)));
	public static final DeferredItem<Item> SPRITE_BANNER_PATTERN = ITEMS.register("sprite_banner_pattern", () -> new Item(new Item.Properties().component(DataComponents.PROVIDES_BANNER_PATTERNS, TagRegistry.PATTERN_ITEM_SPRITE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "sprite_banner_pattern"))).stacksTo(1).rarity(Rarity.UNCOMMON)));
	public static final DeferredItem<Item> DRIED_RESIN_BRICK = ITEMS.register("dried_resin_brick", () -> new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "dried_resin_brick")))));

	/**
	 * Built through the vanilla factory so it carries the standard armor trim template behaviour
	 * and appearance, with uncommon rarity added.
	 */
	public static final DeferredItem<Item> CREAK_ARMOR_TRIM_SMITHING_TEMPLATE = ITEMS.register("creak_armor_trim_smithing_template", () -> SmithingTemplateItem.createArmorTrimTemplate(new Item.Properties().rarity(Rarity.UNCOMMON).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "creak_armor_trim_smithing_template")))));


	/**
	 * The builder turns the modifier into saturation as nutrition times modifier times two, so
	 * each berry restores 2 hunger and 0.4 saturation; the dusk values below are identical.
	 */
	public static final FoodProperties DAWN_BERRIES_FOOD = new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build();
	public static final FoodProperties DUSK_BERRIES_FOOD = new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build();
	/**
	 * Both berry items place the same thorn bush block yet stay edible; useItemDescriptionPrefix
	 * keeps each item's name separate from the bush block's name.
	 */
	public static final DeferredItem<Item> DAWN_BERRIES = ITEMS.register("dawn_berries", () -> new BlockItem(BlockRegistry.THORN_BUSH.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "dawn_berries"))).food(DAWN_BERRIES_FOOD).useItemDescriptionPrefix()));
	public static final DeferredItem<Item> DUSK_BERRIES = ITEMS.register("dusk_berries", () -> new BlockItem(BlockRegistry.THORN_BUSH.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "dusk_berries"))).food(DUSK_BERRIES_FOOD).useItemDescriptionPrefix()));


	/**
	 * Stacks to one so every bucket holds its own entity data, which starts as CustomData.EMPTY;
	 * SpritelingBucketItem is given the Spriteling type and the azalea leaves place sound.
	 */
	public static final DeferredItem<Item> SPRITELING_BUCKET = ITEMS.register("spriteling_bucket", () -> new SpritelingBucketItem(EntityRegistry.SPRITELING.get(), SoundEvents.AZALEA_LEAVES_PLACE, new Item.Properties().stacksTo(1).component(DataComponents.BUCKET_ENTITY_DATA, CustomData.EMPTY).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "spriteling_bucket")))));


}
