/*
 * Holds one data-driven pale skeleton look: a texture id and a flag for attacking near creakings.
 * The constructor keeps the short texture id as read and a copy expanded into a file path;
 * Texture() hands out the expanded copy, while the codecs read and write the short id.
 * DIRECT_CODEC and DIRECT_STREAM_CODEC build plain variants, and CODEC and STREAM_CODEC carry
 * Holder references into the pale skeleton variant registry.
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

public class PaleSkeletonVariant 
{
    public final Identifier Texture;
    public final boolean attacksNearCreakings;

    public final Identifier TextureFull;

    /**
     * For example, creaking_expanded:entity/cloaked/cloaked becomes
     * creaking_expanded:textures/entity/cloaked/cloaked.png; the namespace is kept.
     */
    public static Identifier fullTextureId(Identifier texture) {
        return texture.withPath((path) -> "textures/" + path + ".png");
    }

    /**
     * Returns the expanded path, not the short field of the same name.
     */
    public Identifier Texture() {
        return this.TextureFull;
    }
    public boolean AttacksNearCreakings() {
        return this.attacksNearCreakings;
    }
    public PaleSkeletonVariant(final Identifier texture, final boolean attacksNearCreakings) {
        this.Texture = texture;
        this.TextureFull = fullTextureId(texture);
        this.attacksNearCreakings = attacksNearCreakings;

    }
    /**
     * Compares the short texture and the flag only; TextureFull is derived from Texture, so it
     * needs no separate check. Objects.equals boxes the two booleans and matches when both are
     * true or both are false.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            boolean equal;
            if (other instanceof PaleSkeletonVariant otherVariant) {
                equal = Objects.equals(this.Texture, otherVariant.Texture) && Objects.equals(this.attacksNearCreakings, otherVariant.attacksNearCreakings);
            } else {
                equal = false;
            }

            return equal;
        }
    }
    @Override
    public int hashCode() {
        // Hashes only the texture, which equal variants always share, so this stays consistent
        // with equals.
        return 31 + this.Texture.hashCode();
    }
    /**
     * Getters read the short id, so a decode expands it exactly once.
     */
    public static final Codec<PaleSkeletonVariant> DIRECT_CODEC = RecordCodecBuilder.create(
        (instance) -> instance.group(
            Identifier.CODEC.fieldOf("texture").forGetter(variant -> variant.Texture),
            Codec.BOOL.fieldOf("attacks_near_creakings").forGetter(variant -> variant.attacksNearCreakings)
        ).apply(instance, PaleSkeletonVariant::new)
    );
    // The texture is sent as given, the constructor expands it again
    public static final StreamCodec<RegistryFriendlyByteBuf, PaleSkeletonVariant> DIRECT_STREAM_CODEC = 
    StreamCodec.composite(
        Identifier.STREAM_CODEC, variant -> variant.Texture,
        ByteBufCodecs.BOOL, PaleSkeletonVariant::AttacksNearCreakings,
        PaleSkeletonVariant::new
    );

    /**
     * Must follow DIRECT_CODEC in the file, since static fields are set in textual order. Accepts
     * a registry id or an inline definition.
     */
    public static final Codec<Holder<PaleSkeletonVariant>> CODEC =
    RegistryFileCodec.create(VariantsRegistry.PALE_SKELETON_VARIANT_REGISTRY_KEY, DIRECT_CODEC);

    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<PaleSkeletonVariant>> STREAM_CODEC =
    ByteBufCodecs.holder(VariantsRegistry.PALE_SKELETON_VARIANT_REGISTRY_KEY, DIRECT_STREAM_CODEC);
}
