/*
 * Describes a creaking guard variant made of a body texture, a shield texture and a reinforcing
 * item. The constructor precomputes full texture paths for the getters. The codecs serialize the
 * short ids, so a decoded value rebuilds identical paths. CODEC and STREAM_CODEC let JSON and
 * network data refer to entries of the registry under CREAKING_GOLEM_VARIANT_REGISTRY_KEY by id,
 * or give them inline through the direct codecs.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Objects;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryFileCodec;
import net.minecraft.world.item.Item;

public class CreakingGuardVariant {
    public CreakingGuardVariant(Identifier texture, Identifier shieldTexture, Holder<Item> item) {
        this.Texture = texture;
        this.Shieldtexture = shieldTexture;
        this.TextureFull = fullTextureId(texture);
        this.ShieldTextureFull = fullTextureId(shieldTexture);
        this.item = item;
    }

    /**
     * Adds textures/ before the path and .png after it, keeping the namespace. For example,
     * creaking_expanded:entity/creaking_golem/shield becomes
     * creaking_expanded:textures/entity/creaking_golem/shield.png.
     */
    public static Identifier fullTextureId(Identifier texture) {
        return texture.withPath(path -> "textures/" + path + ".png");
    }

    /**
     * Returns the full path. The codecs read the Texture field instead, since feeding this value
     * back into the constructor would prefix it twice.
     */
    public Identifier Texture() {
        return this.TextureFull;
    }

    public Identifier ShieldTexture() {
        return this.ShieldTextureFull;
    }

    public Holder<Item> Item() {
        return this.item;
    }

    /**
     * The JSON keys are texture, shield_texture and reinforcing_item. Values are applied to the
     * constructor by position, so the group order must follow its parameters.
     */
    public static final Codec<CreakingGuardVariant> DIRECT_CODEC = RecordCodecBuilder.create(
            i -> i.group(Identifier.CODEC.fieldOf("texture").forGetter(variant -> variant.Texture),
                    Identifier.CODEC.fieldOf("shield_texture").forGetter(variant -> variant.Shieldtexture),
                    Item.CODEC.fieldOf("reinforcing_item").forGetter(CreakingGuardVariant::Item))
                    .apply(i, CreakingGuardVariant::new));

    @Override
    public boolean equals(Object other) {
        boolean equal;
        if (other == this) {
            return true;
        } else if (other instanceof CreakingGuardVariant otherVariant) {
            // Two variants match when both the body texture and the item agree.
            equal = Objects.equals(this.Texture, otherVariant.Texture) &&
                    Objects.equals(this.item, otherVariant.item);
        } else {
            equal = false;
        }

        return equal;
    }

    public int hashCode() {
        int hash = 1;
        // The hash comes from Texture alone, which equal variants always share, so it stays
        // consistent with equals.
        hash = 31 * hash + this.Texture.hashCode();
        return hash;
    }

    /**
     * The three values are written and read in this order, then handed to the constructor by
     * position.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CreakingGuardVariant> DIRECT_STREAM_CODEC = StreamCodec
            .composite(
                    Identifier.STREAM_CODEC,
                    variant -> variant.Texture,
                    Identifier.STREAM_CODEC,
                    variant -> variant.Shieldtexture,
                    ByteBufCodecs.holderRegistry(Registries.ITEM),
                    CreakingGuardVariant::Item,
                    CreakingGuardVariant::new);

    /**
     * Accepts either a registry id or an inline object decoded by DIRECT_CODEC.
     */
    public static final Codec<Holder<CreakingGuardVariant>> CODEC = RegistryFileCodec
            .create(VariantsRegistry.CREAKING_GOLEM_VARIANT_REGISTRY_KEY, CreakingGuardVariant.DIRECT_CODEC);

    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<CreakingGuardVariant>> STREAM_CODEC = ByteBufCodecs
            .holder(VariantsRegistry.CREAKING_GOLEM_VARIANT_REGISTRY_KEY, CreakingGuardVariant.DIRECT_STREAM_CODEC);

    public final Identifier Texture;
    /**
     * Short shield id, kept so both codecs can write it back unchanged.
     */
    public final Identifier Shieldtexture;
    public final Holder<Item> item;
    public final Identifier TextureFull;
    public final Identifier ShieldTextureFull;

}
