/*
 * Describes a pale creeper variant: a normal texture, a charged texture, a mob effect, a
 * configured feature key, a biome key and a particle colour int. The constructor derives full
 * texture paths for the getters. The codecs write the short ids, so decoding recreates the same
 * paths. CODEC and STREAM_CODEC refer to entries of the pale creeper variant registry by id, or
 * inline through the direct codecs.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryFileCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class PaleCreeperVariant {
    public PaleCreeperVariant(Identifier texture, Identifier powertexture, Holder<MobEffect> effect,
            ResourceKey<ConfiguredFeature<?, ?>> feature,
            ResourceKey<Biome> biome, int particle) {
        this.Texture = texture;
        this.TextureFull = fullTextureId(texture);
        this.PowerTexture = powertexture;
        this.PowerTextureFull = fullTextureId(powertexture);
        this.effect = effect;
        this.feature = feature;
        this.biome = biome;
        this.particle = particle;
    }

    /**
     * Turns creaking_expanded:entity/pale_creeper/pale_creeper into
     * creaking_expanded:textures/entity/pale_creeper/pale_creeper.png, keeping the namespace.
     */
    public static Identifier fullTextureId(Identifier texture) {
        return texture.withPath(path -> "textures/" + path + ".png");
    }

    /**
     * Returns the derived path. The codecs read the raw Texture field, because running this value
     * through the constructor again would prefix it twice.
     */
    public Identifier Texture() {
        return this.TextureFull;
    }

    public Identifier PowerTexture() {
        return this.PowerTextureFull;
    }

    public Holder<MobEffect> Effect() {
        return this.effect;
    }

    public ResourceKey<ConfiguredFeature<?, ?>> Feature() {
        return this.feature;
    }

    public ResourceKey<Biome> Biome() {
        return this.biome;
    }

    public int Particle() {
        return this.particle;
    }

    /**
     * The placed_feature key holds a key into the configured feature registry. particle_colour
     * must be at least 1, so a value of zero fails decoding. The group order must match the
     * constructor, since values are applied by position.
     */
    public static final Codec<PaleCreeperVariant> DIRECT_CODEC = RecordCodecBuilder.create(
            i -> i.group(Identifier.CODEC.fieldOf("texture").forGetter(variant -> variant.Texture),
                    Identifier.CODEC.fieldOf("charged_texture").forGetter(variant -> variant.PowerTexture),
                    MobEffect.CODEC.fieldOf("non_safe_biome_effect").forGetter(PaleCreeperVariant::Effect),
                    ResourceKey.codec(Registries.CONFIGURED_FEATURE).fieldOf("placed_feature")
                            .forGetter(PaleCreeperVariant::Feature),
                    ResourceKey.codec(Registries.BIOME).fieldOf("safe_biome").forGetter(PaleCreeperVariant::Biome),
                    ExtraCodecs.POSITIVE_INT.fieldOf("particle_colour")
                            .forGetter(PaleCreeperVariant::Particle))
                    .apply(i, PaleCreeperVariant::new));

    /**
     * The hash comes from Texture alone. Equality is inherited from Object, so identical objects
     * always share this hash.
     */
    public int hashCode() {
        int hash = 1;
        hash = 31 * hash + this.Texture.hashCode();
        return hash;
    }

    /**
     * The six values travel in this order and are read back into the constructor by position, so
     * each pair must follow its parameter list.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, PaleCreeperVariant> DIRECT_STREAM_CODEC = StreamCodec
            .composite(
                    Identifier.STREAM_CODEC,
                    variant -> variant.Texture,
                    Identifier.STREAM_CODEC,
                    variant -> variant.PowerTexture,
                    ByteBufCodecs.holderRegistry(Registries.MOB_EFFECT),
                    PaleCreeperVariant::Effect,
                    ResourceKey.streamCodec(Registries.CONFIGURED_FEATURE),
                    PaleCreeperVariant::Feature,
                    ResourceKey.streamCodec(Registries.BIOME),
                    PaleCreeperVariant::Biome,
                    ByteBufCodecs.INT,
                    PaleCreeperVariant::Particle,
                    PaleCreeperVariant::new);

    /**
     * Accepts a registry id or an inline object decoded by DIRECT_CODEC.
     */
    public static final Codec<Holder<PaleCreeperVariant>> CODEC = RegistryFileCodec
            .create(VariantsRegistry.PALE_CREEPER_VARIANT_REGISTRY_KEY, PaleCreeperVariant.DIRECT_CODEC);

    /**
     * Registry-backed holders go over the wire as ids, and direct holders go through
     * DIRECT_STREAM_CODEC.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<PaleCreeperVariant>> STREAM_CODEC = ByteBufCodecs
            .holder(VariantsRegistry.PALE_CREEPER_VARIANT_REGISTRY_KEY, PaleCreeperVariant.DIRECT_STREAM_CODEC);

    public final Identifier Texture;
    public final Identifier PowerTexture;
    /**
     * A colour packed into one int. The JSON codec only accepts positive values.
     */
    public final int particle;
    public final Holder<MobEffect> effect;
    public final ResourceKey<ConfiguredFeature<?, ?>> feature;
    public final ResourceKey<Biome> biome;
    public final Identifier TextureFull;
    public final Identifier PowerTextureFull;

}
