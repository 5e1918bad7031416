/*
 * Defines the single built-in pale zombie variant: a registry key named overgrowth in the
 * creaking_expanded namespace, and a bootstrap step that registers it with a texture under
 * entity/overgrowth/. DEFAULT names the same key.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.VariantsRegistry;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class PaleZombieVariants
{
    public static final ResourceKey<PaleZombieVariant> PALE_ZOMBIE = createKey("overgrowth");

    private static ResourceKey<PaleZombieVariant> createKey(String name) {
        return ResourceKey.create(VariantsRegistry.PALE_ZOMBIE_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("creaking_expanded", name));
    }

    /**
     * With name "overgrowth", the short id is creaking_expanded:entity/overgrowth/overgrowth, and
     * the constructor later turns it into a textures/....png path.
     */
    static void register(BootstrapContext<PaleZombieVariant> context, ResourceKey<PaleZombieVariant> key, String name, boolean attacksNearCreakings) {
        Identifier texture = Identifier.fromNamespaceAndPath("creaking_expanded", "entity/overgrowth/" + name);
        context.register(key, new PaleZombieVariant(texture, attacksNearCreakings));
    }
    
    public static void bootstrap(BootstrapContext<PaleZombieVariant> context) 
    {
        register(context, PALE_ZOMBIE, "overgrowth", false);
    }

    /**
     * Placed below PALE_ZOMBIE so that it is set after that key, not left null.
     */
    public static final ResourceKey<PaleZombieVariant> DEFAULT = PALE_ZOMBIE;
}
