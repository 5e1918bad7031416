/*
 * Holds one data-driven pale zombie look: a texture id and a flag for attacking near creakings.
 * The constructor stores the short texture id and a copy expanded into a file path; Texture()
 * returns the expanded copy, while the codecs use the short id. DIRECT_CODEC and
 * DIRECT_STREAM_CODEC build plain variants, and CODEC and STREAM_CODEC carry Holder references
 * into the pale zombie variant registry.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Objects;

import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryFileCodec;

public class PaleZombieVariant 
{
    public final Identifier Texture;
    public final boolean attacksNearCreakings;

    public final Identifier TextureFull;

    /**
     * For example, creaking_expanded:entity/overgrowth/overgrowth becomes
     * creaking_expanded:textures/entity/overgrowth/overgrowth.png; the namespace is unchanged.
     */
    public static Identifier fullTextureId(Identifier texture) {
        return texture.withPath((path) -> "textures/" + path + ".png");
    }

    /**
     * Gives the expanded path, not the short field of the same name.
     */
    public Identifier Texture() {
        return this.TextureFull;
    }
    /**
     * Reads the field attacksNearCreakings. The stream codec uses this getter for the flag.
     */
    public boolean AttacksNearCreakings() {
        return this.attacksNearCreakings;
    }
    public PaleZombieVariant(final Identifier texture, final boolean attacksNearCreakings) {
        this.Texture = texture;
        this.TextureFull = fullTextureId(texture);
        this.attacksNearCreakings = attacksNearCreakings;

    }
    /**
     * Two variants are equal when their short textures match and their flags hold the same value;
     * TextureFull follows from Texture, so it is not compared.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            boolean equal;
            if (other instanceof PaleZombieVariant otherVariant) {
                equal = Objects.equals(this.Texture, otherVariant.Texture) && Objects.equals(this.attacksNearCreakings, otherVariant.attacksNearCreakings);
            } else {
                equal = false;
            }

            return equal;
        }
    }
    /**
     * Uses the texture alone, which equal variants always share, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        return 31 + this.Texture.hashCode();
    }
    /**
     * Reads the short texture id so that a decode through the constructor expands it exactly once.
     */
    public static final Codec<PaleZombieVariant> DIRECT_CODEC = RecordCodecBuilder.create(
        (instance) -> instance.group(
            Identifier.CODEC.fieldOf("texture").forGetter(variant -> variant.Texture),
            Codec.BOOL.fieldOf("attacks_near_creakings").forGetter(variant -> variant.attacksNearCreakings)
        ).apply(instance, PaleZombieVariant::new)
    );
    // The texture is sent as given, the constructor expands it again
    public static final StreamCodec<RegistryFriendlyByteBuf, PaleZombieVariant> DIRECT_STREAM_CODEC = 
    StreamCodec.composite(
        Identifier.STREAM_CODEC, variant -> variant.Texture,
        ByteBufCodecs.BOOL, PaleZombieVariant::AttacksNearCreakings,
        PaleZombieVariant::new
    );

    /**
     * Comes after DIRECT_CODEC because static fields are set in textual order. Accepts a registry
     * id or an inline definition.
     */
    public static final Codec<Holder<PaleZombieVariant>> CODEC =
    RegistryFileCodec.create(VariantsRegistry.PALE_ZOMBIE_VARIANT_REGISTRY_KEY, DIRECT_CODEC);

    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<PaleZombieVariant>> STREAM_CODEC =
    ByteBufCodecs.holder(VariantsRegistry.PALE_ZOMBIE_VARIANT_REGISTRY_KEY, DIRECT_STREAM_CODEC);
}
