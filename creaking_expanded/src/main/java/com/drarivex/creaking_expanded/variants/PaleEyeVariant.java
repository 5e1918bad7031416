/*
 * Holds one data-driven pale eye look: three texture ids and three behaviour flags, built from
 * registry data or from the network. The constructor keeps each texture twice, the short id as
 * read and a copy expanded by fullTextureId into a texture file path. The getters named after the
 * textures hand out the expanded copy, while the codecs read and write the short ids, so decoding
 * rebuilds the expanded copies. DIRECT_CODEC and DIRECT_STREAM_CODEC build a plain variant, and
 * CODEC and STREAM_CODEC wrap them to carry Holder references into the pale eye variant registry.
 */
package com.drarivex.creaking_expanded.variants;

import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryFileCodec;

public class PaleEyeVariant 
{
    /**
     * Short id as given in data, without the textures/ prefix or the .png suffix; the getter
     * Texture() returns the expanded form instead.
     */
    public final Identifier Texture;
    public final Identifier EyeTexture;
    public final Identifier BeamTexture;
    public final boolean TakesDamageWhenClosed;
    public final boolean OpensAtDay;
    public final boolean CanTeleport;

    /**
     * Set only by the constructor from the short id above, so the two can never disagree.
     */
    public final Identifier TextureFull;
    public final Identifier EyeTextureFull;
    public final Identifier BeamTextureFull;

    /**
     * Keeps the namespace, puts textures/ in front of the path and adds .png, so
     * creaking_expanded:entity/pale_eye/pale_eye becomes
     * creaking_expanded:textures/entity/pale_eye/pale_eye.png.
     */
    public static Identifier fullTextureId(Identifier texture) {
        return texture.withPath((path) -> "textures/" + path + ".png");
    }

    /**
     * Returns the expanded id, not the short field of the same name, so callers get a path that
     * points straight at the texture file.
     */
    public Identifier Texture() {
        return this.TextureFull;
    }
    public Identifier EyeTexture() {
        return this.EyeTextureFull;
    }
    public Identifier BeamTexture() {
        return this.BeamTextureFull;
    }

    public boolean TakesDamageWhenClosed() {
        return this.TakesDamageWhenClosed;
    }

    public boolean CanTeleport() {
        return this.CanTeleport;
    }
    public boolean OpensAtDay() {
        return this.OpensAtDay;
    }
    public PaleEyeVariant(final Identifier texture, final Identifier eyetexture, final Identifier beamtexture, final boolean takesDamageWhenClosed, final boolean opensAtDay, final boolean canTeleport) {
        this.Texture = texture;
        this.TextureFull = fullTextureId(texture);
        this.EyeTexture = eyetexture;
        this.EyeTextureFull = fullTextureId(eyetexture);
        this.BeamTexture = beamtexture;
        this.BeamTextureFull = fullTextureId(beamtexture);
        this.TakesDamageWhenClosed = takesDamageWhenClosed;
        this.CanTeleport = canTeleport;
        this.OpensAtDay = opensAtDay;
    }

    @Override
    public int hashCode() {
        // Uses only the short body texture, so variants sharing that texture hash alike whatever
        // their other textures and flags.
        return 31 + this.Texture.hashCode();
    }
    /**
     * The getters read the short fields; reading Texture() here would make a decode expand the
     * path a second time, giving textures/textures/entity/....png.png. The order of the group
     * entries must match the constructor's parameter order.
     */
    public static final Codec<PaleEyeVariant> DIRECT_CODEC = RecordCodecBuilder.create(
        (instance) -> instance.group(
            Identifier.CODEC.fieldOf("texture").forGetter(variant -> variant.Texture),
            Identifier.CODEC.fieldOf("eye_texture").forGetter(variant -> variant.EyeTexture),
            Identifier.CODEC.fieldOf("beam_texture").forGetter(variant -> variant.BeamTexture),
            Codec.BOOL.fieldOf("takes_damage_when_closed").forGetter(variant -> variant.TakesDamageWhenClosed),
            Codec.BOOL.fieldOf("opens_at_day").forGetter(variant -> variant.OpensAtDay),
            Codec.BOOL.fieldOf("can_teleport").forGetter(variant -> variant.CanTeleport)
        ).apply(instance, PaleEyeVariant::new)
    );
    // Textures are sent as given, the constructor expands them again
    public static final StreamCodec<RegistryFriendlyByteBuf, PaleEyeVariant> DIRECT_STREAM_CODEC = 
    StreamCodec.composite(
        Identifier.STREAM_CODEC, variant -> variant.Texture,
        Identifier.STREAM_CODEC, variant -> variant.EyeTexture,
        Identifier.STREAM_CODEC, variant -> variant.BeamTexture,
        ByteBufCodecs.BOOL, PaleEyeVariant::TakesDamageWhenClosed,
        ByteBufCodecs.BOOL, PaleEyeVariant::OpensAtDay,
        ByteBufCodecs.BOOL, PaleEyeVariant::CanTeleport,
        PaleEyeVariant::new
    );

    /**
     * Declared after DIRECT_CODEC because static fields are set in textual order; placed above it,
     * this codec would be built around null. Reads either a registry id or an inline variant
     * definition.
     */
    public static final Codec<Holder<PaleEyeVariant>> CODEC =
    RegistryFileCodec.create(VariantsRegistry.PALE_EYE_VARIANT_REGISTRY_KEY, DIRECT_CODEC);

    /**
     * Sends a registered holder as a reference into the pale eye variant registry and any other
     * holder inline through DIRECT_STREAM_CODEC; it also needs DIRECT_STREAM_CODEC set first.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<PaleEyeVariant>> STREAM_CODEC =
    ByteBufCodecs.holder(VariantsRegistry.PALE_EYE_VARIANT_REGISTRY_KEY, DIRECT_STREAM_CODEC);
}
