/*
 * Registers the single built-in pale creeper variant at bootstrap, under
 * creaking_expanded:pale_creeper. register builds two short texture ids under entity/pale_creeper/
 * and passes the effect holder, feature key, biome key and colour through unchanged. bootstrap
 * supplies these from the mod's effect and feature registries and the vanilla pale garden biome.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.FeatureRegistry;
import com.drarivex.creaking_expanded.registry.MobEffectRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class PaleCreeperVariants {
    public static final ResourceKey<PaleCreeperVariant> PALE_CREEPER = createKey("pale_creeper");

    private static ResourceKey<PaleCreeperVariant> createKey(final String name) {
        return ResourceKey.create(VariantsRegistry.PALE_CREEPER_VARIANT_REGISTRY_KEY,
                Identifier.fromNamespaceAndPath("creaking_expanded", name));
    }

    static void register(BootstrapContext<PaleCreeperVariant> context,
            final ResourceKey<PaleCreeperVariant> key,
            final String name,
            final String shieldname,
            final Holder<MobEffect> effect,
            final ResourceKey<ConfiguredFeature<?, ?>> feature,
            final ResourceKey<Biome> biome,
            final int particle_colour) {

        // Short id only, because PaleCreeperVariant adds textures/ and .png. "pale_creeper"
        // resolves to creaking_expanded:textures/entity/pale_creeper/pale_creeper.png.
        final Identifier identifier = Identifier.fromNamespaceAndPath("creaking_expanded",
                "entity/pale_creeper/" + name);
        // The second name becomes the charged texture, stored in PowerTexture, as
        // entity/pale_creeper/pale_creeper_shield.
        final Identifier power_identifier = Identifier.fromNamespaceAndPath("creaking_expanded",
                "entity/pale_creeper/" + shieldname);
        context.register(key,
                new PaleCreeperVariant(identifier, power_identifier, effect, feature, biome, particle_colour));
    }

    public static void bootstrap(BootstrapContext<PaleCreeperVariant> context) {

        // Keys and holders from the registries are passed straight through. Nothing is resolved
        // here.
        register(
                context,
                PALE_CREEPER,
                "pale_creeper",
                "pale_creeper_shield",
                MobEffectRegistry.FOGGY,
                FeatureRegistry.PALE_MOSS_PLACED,
                Biomes.PALE_GARDEN,
                6250335);
    }

    /**
     * DEFAULT is an alias for the only key that bootstrap registers.
     */
    public static final ResourceKey<PaleCreeperVariant> DEFAULT = PALE_CREEPER;
}
