/*
 * Defines the single built-in pale skeleton variant: a registry key named cloaked in the
 * creaking_expanded namespace, and a bootstrap step that registers it with a texture under
 * entity/cloaked/. DEFAULT names the same key.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.VariantsRegistry;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class PaleSkeletonVariants
{
    public static final ResourceKey<PaleSkeletonVariant> PALE_SKELETON = createKey("cloaked");

    private static ResourceKey<PaleSkeletonVariant> createKey(String name) {
        return ResourceKey.create(VariantsRegistry.PALE_SKELETON_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("creaking_expanded", name));
    }

    /**
     * With name "cloaked", the short id is creaking_expanded:entity/cloaked/cloaked, and the
     * constructor later adds textures/ and .png.
     */
    static void register(BootstrapContext<PaleSkeletonVariant> context, ResourceKey<PaleSkeletonVariant> key, String name, boolean attacksNearCreakings) {
        Identifier texture = Identifier.fromNamespaceAndPath("creaking_expanded", "entity/cloaked/" + name);
        context.register(key, new PaleSkeletonVariant(texture, attacksNearCreakings));
    }
    
    public static void bootstrap(BootstrapContext<PaleSkeletonVariant> context) 
    {
        register(context, PALE_SKELETON, "cloaked", false);
    }

    /**
     * Kept below PALE_SKELETON so that it is not read before that field is set.
     */
    public static final ResourceKey<PaleSkeletonVariant> DEFAULT = PALE_SKELETON;
}
