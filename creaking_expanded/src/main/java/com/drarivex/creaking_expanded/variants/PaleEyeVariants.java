/*
 * Defines the single built-in pale eye variant: a registry key in the creaking_expanded namespace,
 * and a bootstrap step that registers one variant under it with texture ids under
 * entity/pale_eye/. DEFAULT names the same key.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.VariantsRegistry;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class PaleEyeVariants 
{
    public static final ResourceKey<PaleEyeVariant> PALE_EYE = createKey("pale_eye");

    private static ResourceKey<PaleEyeVariant> createKey(String name) {
        return ResourceKey.create(VariantsRegistry.PALE_EYE_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("creaking_expanded", name));
    }

    /**
     * Turns bare file names into short texture ids, e.g. "pale_eye_beam" becomes
     * creaking_expanded:entity/pale_eye/pale_eye_beam; the constructor then expands each one into
     * a textures/....png path.
     */
    static void register(BootstrapContext<PaleEyeVariant> context, ResourceKey<PaleEyeVariant> key, String name, String eyesName, String beamName, boolean takesDamageWhenClosed, boolean opensAtDay, boolean canTeleport) {
        Identifier texture = Identifier.fromNamespaceAndPath("creaking_expanded", "entity/pale_eye/" + name);
        Identifier eyetexture = Identifier.fromNamespaceAndPath("creaking_expanded", "entity/pale_eye/" + eyesName);
        Identifier beamtexture = Identifier.fromNamespaceAndPath("creaking_expanded", "entity/pale_eye/" + beamName);
        context.register(key, new PaleEyeVariant(texture, eyetexture, beamtexture, takesDamageWhenClosed, opensAtDay, canTeleport));
    }
    
    public static void bootstrap(BootstrapContext<PaleEyeVariant> context) 
    {
        // Flags in order: takes no damage when closed, does not open at day, can teleport.
        register(context, PALE_EYE, "pale_eye", "pale_eye_eyes", "pale_eye_beam", false, false, true);
    }

    /**
     * Must stay below PALE_EYE, since static fields are set in order and an earlier placement
     * would leave this null.
     */
    public static final ResourceKey<PaleEyeVariant> DEFAULT = PALE_EYE;
}
