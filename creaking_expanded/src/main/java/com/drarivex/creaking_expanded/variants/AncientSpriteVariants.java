/*
 * Defines the one built-in ancient sprite variant and registers it during bootstrap. createKey
 * builds a key in the variant registry under the creaking_expanded namespace. register turns short
 * texture names into entity/ancient_sprite ids and wraps the item as a holder. bootstrap calls
 * register once, with ANCIENT_SPRITE as the key.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.LootTableRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootTable;

public class AncientSpriteVariants {
    public static final ResourceKey<AncientSpriteVariant> ANCIENT_SPRITE = createKey("ancient_sprite");

    private static ResourceKey<AncientSpriteVariant> createKey(final String name) {
        return ResourceKey.create(VariantsRegistry.ANCIENT_SPRITE_VARIANT_REGISTRY_KEY,
                Identifier.fromNamespaceAndPath("creaking_expanded", name));
    }

    static void register(BootstrapContext<AncientSpriteVariant> context,
            final ResourceKey<AncientSpriteVariant> key,
            final String name,
            final String eyename,
            final Item item, final ResourceKey<LootTable> table, final boolean damage, final int cooldown) {
        // Only a short id is built here, because AncientSpriteVariant adds textures/ and .png
        // itself. Passing "ancient_sprite" ends up as
        // creaking_expanded:textures/entity/ancient_sprite/ancient_sprite.png.
        final Identifier identifier = Identifier.fromNamespaceAndPath("creaking_expanded",
                "entity/ancient_sprite/" + name);
        final Identifier identifier_eyes = Identifier.fromNamespaceAndPath("creaking_expanded",
                "entity/ancient_sprite/" + eyename);
        context.register(key,
                new AncientSpriteVariant(identifier, identifier_eyes, BuiltInRegistries.ITEM.wrapAsHolder(item),
                        table, damage, cooldown));
    }

    public static void bootstrap(BootstrapContext<AncientSpriteVariant> context) {
        // The name strings must match texture files under the entity/ancient_sprite folder.
        register(
                context,
                ANCIENT_SPRITE,
                "ancient_sprite",
                "ancient_sprite_eyes",
                Items.CREAKING_HEART,
                LootTableRegistry.ANCIENT_SPRITE_TRADES,
                true,
                6000);
    }

    /**
     * DEFAULT is an alias for the only key that bootstrap registers.
     */
    public static final ResourceKey<AncientSpriteVariant> DEFAULT = ANCIENT_SPRITE;
}
