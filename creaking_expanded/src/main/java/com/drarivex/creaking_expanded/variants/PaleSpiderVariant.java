/*
 * Holds one data-driven garden spider look: body, eye and core texture ids and a flag for
 * attacking near creakings. The constructor keeps each texture twice, the short id as read and a
 * copy expanded into a file path; the texture getters hand out the expanded copies, while the
 * codecs read and write the short ids. DIRECT_CODEC and DIRECT_STREAM_CODEC build plain variants,
 * and CODEC and STREAM_CODEC carry Holder references into the pale spider variant registry.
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

public class PaleSpiderVariant 
{
    /**
     * Short id without the textures/ prefix or the .png suffix; Texture() returns the expanded
     * copy.
     */
    public final Identifier Texture;
    public final boolean attacksNearCreakings;
    public final Identifier EyeTexture;
    public final Identifier CoreTexture;

    /**
     * Each expanded copy is set only by the constructor from its short id.
     */
    public final Identifier TextureFull;
    public final Identifier EyeTextureFull;
    public final Identifier CoreTextureFull;

    /**
     * For example, creaking_expanded:entity/garden_spider/garden_spider_core becomes
     * creaking_expanded:textures/entity/garden_spider/garden_spider_core.png.
     */
    public static Identifier fullTextureId(Identifier texture) {
        return texture.withPath((path) -> "textures/" + path + ".png");
    }

    public Identifier Texture() {
        return this.TextureFull;
    }
    public Identifier EyeTexture() {
        return this.EyeTextureFull;
    }
    public Identifier CoreTexture() {
        return this.CoreTextureFull;
    }
    public boolean AttacksNearCreakings() {
        return this.attacksNearCreakings;
    }
    public PaleSpiderVariant(final Identifier texture, final Identifier eyetexture, final Identifier coretexture, final boolean attacksNearCreakings) {
        this.Texture = texture;
        this.TextureFull = fullTextureId(texture);
        this.EyeTexture = eyetexture;
        this.EyeTextureFull = fullTextureId(eyetexture);
        this.CoreTexture = coretexture;
        this.CoreTextureFull = fullTextureId(coretexture);
        this.attacksNearCreakings = attacksNearCreakings;

    }
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            boolean equal;
            // Only the body texture and the flag are compared, so two variants that differ only in
            // eye or core texture are equal. Objects.equals matches the boxed booleans when both
            // hold the same value.
            if (other instanceof PaleSpiderVariant otherVariant) {
                equal = Objects.equals(this.Texture, otherVariant.Texture) && Objects.equals(this.attacksNearCreakings, otherVariant.attacksNearCreakings);
            } else {
                equal = false;
            }

            return equal;
        }
    }
    @Override
    public int hashCode() {
        // Based on the body texture alone, which equal variants share, so it agrees with equals.
        return 31 + this.Texture.hashCode();
    }
    /**
     * Entry order must match the constructor parameters: body, eye, core, flag. The getters read
     * the short ids so that decoding expands each one once.
     */
    public static final Codec<PaleSpiderVariant> DIRECT_CODEC = RecordCodecBuilder.create(
        (instance) -> instance.group(
            Identifier.CODEC.fieldOf("texture").forGetter(variant -> variant.Texture),
            Identifier.CODEC.fieldOf("eye_texture").forGetter(variant -> variant.EyeTexture),
            Identifier.CODEC.fieldOf("core_texture").forGetter(variant -> variant.CoreTexture),
            Codec.BOOL.fieldOf("attacks_near_creakings").forGetter(variant -> variant.attacksNearCreakings)
        ).apply(instance, PaleSpiderVariant::new)
    );
    // Textures are sent as given, the constructor expands them again
    public static final StreamCodec<RegistryFriendlyByteBuf, PaleSpiderVariant> DIRECT_STREAM_CODEC = 
    StreamCodec.composite(
        Identifier.STREAM_CODEC, variant -> variant.Texture,
        Identifier.STREAM_CODEC, variant -> variant.EyeTexture,
        Identifier.STREAM_CODEC, variant -> variant.CoreTexture,
        ByteBufCodecs.BOOL, PaleSpiderVariant::AttacksNearCreakings,
        PaleSpiderVariant::new
    );

    /**
     * Placed after DIRECT_CODEC because static fields are set in textual order. Reads a registry
     * id or an inline definition.
     */
    public static final Codec<Holder<PaleSpiderVariant>> CODEC =
    RegistryFileCodec.create(VariantsRegistry.PALE_SPIDER_VARIANT_REGISTRY_KEY, DIRECT_CODEC);

    /**
     * Sends a registered holder as a registry reference and any other holder inline through
     * DIRECT_STREAM_CODEC.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<PaleSpiderVariant>> STREAM_CODEC =
    ByteBufCodecs.holder(VariantsRegistry.PALE_SPIDER_VARIANT_REGISTRY_KEY, DIRECT_STREAM_CODEC);
}
