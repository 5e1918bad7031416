/*
 * Defines the single built-in garden spider variant: a registry key in the creaking_expanded
 * namespace, and a bootstrap step that registers one variant with body, eye and core textures
 * under entity/garden_spider/. DEFAULT names the same key.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.VariantsRegistry;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class PaleSpiderVariants 
{
    public static final ResourceKey<PaleSpiderVariant> PALE_SPIDER = createKey("garden_spider");

    private static ResourceKey<PaleSpiderVariant> createKey(String name) {
        return ResourceKey.create(VariantsRegistry.PALE_SPIDER_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("creaking_expanded", name));
    }

    /**
     * Each bare name gets the same folder, e.g. "garden_spider_eyes" becomes
     * creaking_expanded:entity/garden_spider/garden_spider_eyes; the variant constructor later
     * adds textures/ and .png.
     */
    static void register(BootstrapContext<PaleSpiderVariant> context, ResourceKey<PaleSpiderVariant> key, String name, String eyesName, String coreName, boolean attacksNearCreakings) {
        Identifier texture = Identifier.fromNamespaceAndPath("creaking_expanded", "entity/garden_spider/" + name);
        Identifier eyetexture = Identifier.fromNamespaceAndPath("creaking_expanded", "entity/garden_spider/" + eyesName);
        Identifier coretexture = Identifier.fromNamespaceAndPath("creaking_expanded", "entity/garden_spider/" + coreName);
        context.register(key, new PaleSpiderVariant(texture, eyetexture, coretexture, attacksNearCreakings));
    }
    
    public static void bootstrap(BootstrapContext<PaleSpiderVariant> context) 
    {
        // Texture names in order are body, eyes and core; false means this variant does not attack
        // near creakings.
        register(context, PALE_SPIDER, "garden_spider", "garden_spider_eyes", "garden_spider_core", false);
    }

    /**
     * Must stay below PALE_SPIDER, or static initialization order would leave it null.
     */
    public static final ResourceKey<PaleSpiderVariant> DEFAULT = PALE_SPIDER;
}
