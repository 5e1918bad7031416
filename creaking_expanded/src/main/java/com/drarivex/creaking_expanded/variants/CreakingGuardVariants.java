/*
 * Registers the one built-in creaking guard variant at bootstrap, under
 * creaking_expanded:creaking_golem. register prefixes each short name with entity/creaking_golem/
 * to form the texture ids. It then wraps the item as a holder before handing the finished variant
 * to the bootstrap context.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.ItemRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class CreakingGuardVariants {
    public static final ResourceKey<CreakingGuardVariant> CREAKING_GOLEM = createKey("creaking_golem");

    private static ResourceKey<CreakingGuardVariant> createKey(final String name) {
        return ResourceKey.create(VariantsRegistry.CREAKING_GOLEM_VARIANT_REGISTRY_KEY,
                Identifier.fromNamespaceAndPath("creaking_expanded", name));
    }

    static void register(BootstrapContext<CreakingGuardVariant> context,
            final ResourceKey<CreakingGuardVariant> key,
            final String name,
            final String shield,
            final Item item) {
        // These ids stay short, because CreakingGuardVariant adds textures/ and .png itself.
        final Identifier identifier = Identifier.fromNamespaceAndPath("creaking_expanded",
                "entity/creaking_golem/" + name);
        final Identifier shield_identifier = Identifier.fromNamespaceAndPath("creaking_expanded",
                "entity/creaking_golem/" + shield);
        context.register(key,
                new CreakingGuardVariant(identifier, shield_identifier, BuiltInRegistries.ITEM.wrapAsHolder(item)));
    }

    public static void bootstrap(BootstrapContext<CreakingGuardVariant> context) {

        register(
                context,
                CREAKING_GOLEM,
                "creaking_golem",
                "shield",
                ItemRegistry.CRACKED_RESIN.get());
    }

    /**
     * Points at the only variant that bootstrap adds.
     */
    public static final ResourceKey<CreakingGuardVariant> DEFAULT = CREAKING_GOLEM;
}
