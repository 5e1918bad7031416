/*
 * Holds constant tag keys for blocks, entity types, items, banner patterns and structures, all in
 * the creaking_expanded namespace. A TagKey only names a tag. Its members come from data pack tag
 * files, and those files are named after the identifier's path, not the field. Several fields
 * differ from their paths; for example, the structure key's path is on_ancient_sprite_maps. So
 * look up the string, not the field name, when editing the data files.
 */
package com.drarivex.creaking_expanded.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Holds no instance state. Every member is a static final key, built once when the class is first
 * used.
 */
public class TagRegistry {


    // BLOCK TAGS
    public static final TagKey<Block> PETRIFIED_BLOCKS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_blocks"));
    /**
     * Each path must be a valid lowercase identifier. Otherwise fromNamespaceAndPath throws during
     * class initialization, and every constant in TagRegistry fails with it.
     */
    public static final TagKey<Block> PETRIFIED_DOORS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_doors"));
    public static final TagKey<Block> PETRIFIED_FENCE_GATES = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_fence_gates"));
    public static final TagKey<Block> PETRIFIED_FENCES = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_fences"));
    public static final TagKey<Block> PETRIFIED_PRESSURE_PLATES = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_pressure_plates"));
    public static final TagKey<Block> PETRIFIED_SLABS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_slabs"));
    public static final TagKey<Block> PETRIFIED_STAIRS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_stairs"));
    public static final TagKey<Block> PETRIFIED_TRAPDOORS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_trapdoors"));

    /**
     * Logs and planks have their own tags, separate from the shape-based petrified tags above.
     */
    public static final TagKey<Block> PETRIFIED_LOGS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_logs"));
    public static final TagKey<Block> PETRIFIED_PLANKS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_planks"));



    // ENTITY TAGS
    public static final TagKey<EntityType<?>> CREAKING_GUARD_CANT_ATTACK = TagKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "creaking_guard_cant_attack"));
    public static final TagKey<EntityType<?>> PALE_PUMPKIN_REDUCES = TagKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_pumpkin_reduces"));
    /**
     * The field says BUSH, but the path is plural: twilight_bushes_cant_hurt. The data file has to
     * use the plural name.
     */
    public static final TagKey<EntityType<?>> TWILIGHT_BUSH_CANT_HURT = TagKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "twilight_bushes_cant_hurt"));

    // ITEM TAGS
    public static final TagKey<Item> ANCIENT_SPRITE_EATS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "ancient_sprite_eats"));
    /**
     * Both dye tags use provides_ in their paths, even though the fields say GRANTS. The tag files
     * must be named provides_gray_dye and provides_orange_dye.
     */
    public static final TagKey<Item> GRANTS_GRAY_DYE = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "provides_gray_dye"));
    public static final TagKey<Item> GRANTS_ORANGE_DYE = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", "provides_orange_dye"));


    // BANNER PATTERN
    public static final TagKey<BannerPattern> PATTERN_ITEM_CREAK = TagKey.create(Registries.BANNER_PATTERN, Identifier.fromNamespaceAndPath("creaking_expanded", "pattern_item/creak"));
    /**
     * These paths sit under pattern_item/, which matches the vanilla naming for banner pattern
     * tags that a pattern item refers to. The files therefore live in a pattern_item subfolder of
     * the banner pattern tags.
     */
    public static final TagKey<BannerPattern> PATTERN_ITEM_WATCHER = TagKey.create(Registries.BANNER_PATTERN, Identifier.fromNamespaceAndPath("creaking_expanded", "pattern_item/watcher"));
    public static final TagKey<BannerPattern> PATTERN_ITEM_WATCHER_BASIC = TagKey.create(Registries.BANNER_PATTERN, Identifier.fromNamespaceAndPath("creaking_expanded", "pattern_item/watcher_basic"));
    public static final TagKey<BannerPattern> PATTERN_ITEM_SPRITE = TagKey.create(Registries.BANNER_PATTERN, Identifier.fromNamespaceAndPath("creaking_expanded", "pattern_item/sprite"));


    // STRUCTURE TAGS
    public static final TagKey<Structure> LOCATES_ANCIENT_SPRITES = TagKey.create(Registries.STRUCTURE, Identifier.fromNamespaceAndPath("creaking_expanded", "on_ancient_sprite_maps"));
}
