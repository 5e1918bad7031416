/*
 * Holds one data-driven ancient sprite variant: a body texture, an eye texture, a feeding item, a
 * loot table key, a damage flag and a cooldown. The constructor works out the full texture paths
 * once. The getters hand out those full paths, while both codecs write the short ids, so a decoded
 * value rebuilds the same paths. DIRECT_CODEC reads registry JSON and DIRECT_STREAM_CODEC carries
 * a value over the network. CODEC and STREAM_CODEC wrap these so a Holder can point into the
 * variant registry by id.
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
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootTable;

public class AncientSpriteVariant {
    public AncientSpriteVariant(Identifier texture, Identifier eyetexture, Holder<Item> item,
            ResourceKey<LootTable> table,
            boolean takes_damage, int cooldown) {
        this.Texture = texture;
        // The short and full forms are both kept because the codecs need the short one and the
        // renderer-facing getters need the full one.
        this.TextureFull = fullTextureId(texture);
        this.item = item;
        this.table = table;
        this.takes_damage = takes_damage;
        this.cooldown = cooldown;

        this.EyeTexture = eyetexture;
        this.EyeTextureFull = fullTextureId(eyetexture);
    }

    /**
     * Only the path changes and the namespace is kept, so
     * creaking_expanded:entity/ancient_sprite/ancient_sprite becomes
     * creaking_expanded:textures/entity/ancient_sprite/ancient_sprite.png.
     */
    public static Identifier fullTextureId(Identifier texture) {
        return texture.withPath(path -> "textures/" + path + ".png");
    }

    /**
     * Returns the derived full path, not the short Texture field. The codecs read the field
     * instead, because passing this value back to the constructor would add the prefix and suffix
     * a second time.
     */
    public Identifier Texture() {
        return this.TextureFull;
    }

    public Identifier EyeTexture() {
        return this.EyeTextureFull;
    }

    public Holder<Item> Item() {
        return this.item;
    }

    public ResourceKey<LootTable> Loottable() {
        return this.table;
    }

    public boolean TakesDamage() {
        return this.takes_damage;
    }

    public int cooldown() {
        return this.cooldown;
    }

    /**
     * Values are decoded in the listed order and passed to the constructor by position, so the
     * group must keep its parameter order. Decoding fails if cooldown is below zero.
     */
    public static final Codec<AncientSpriteVariant> DIRECT_CODEC = RecordCodecBuilder.create(
            i -> i.group(Identifier.CODEC.fieldOf("texture").forGetter(variant -> variant.Texture),
                    Identifier.CODEC.fieldOf("eye_texture").forGetter(variant -> variant.EyeTexture),
                    Item.CODEC.fieldOf("feeding_item").forGetter(AncientSpriteVariant::Item),
                    ResourceKey.codec(Registries.LOOT_TABLE).fieldOf("finished_eating_loot_table")
                            .forGetter(AncientSpriteVariant::Loottable),
                    Codec.BOOL.fieldOf("takes_damage")
                            .forGetter(AncientSpriteVariant::TakesDamage),
                    ExtraCodecs.intRange(0, Integer.MAX_VALUE).fieldOf("cooldown")
                            .forGetter(AncientSpriteVariant::cooldown))
                    .apply(i, AncientSpriteVariant::new));

    @Override
    public boolean equals(Object other) {
        boolean equal;
        if (other == this) {
            return true;
        } else if (other instanceof AncientSpriteVariant otherVariant) {
            // Objects.equals boxes the boolean and the int here. Two variants match when texture,
            // item, table, flag and cooldown all agree.
            equal = Objects.equals(this.Texture, otherVariant.Texture) &&
                    Objects.equals(this.item, otherVariant.item) &&
                    Objects.equals(this.table, otherVariant.table) &&
                    Objects.equals(this.takes_damage, otherVariant.takes_damage) &&
                    Objects.equals(this.cooldown, otherVariant.cooldown);
        } else {
            equal = false;
        }

        return equal;
    }

    public int hashCode() {
        int hash = 1;
        // The hash is built from Texture alone, and equal variants share it, so the hash agrees
        // with equals. Texture must not be null here.
        hash = 31 * hash + this.Texture.hashCode();
        return hash;
    }

    /**
     * The six values are written in this order and read back in the same order into the
     * constructor. Each codec/getter pair must therefore stay aligned with the constructor's
     * parameters.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, AncientSpriteVariant> DIRECT_STREAM_CODEC = StreamCodec
            .composite(
                    Identifier.STREAM_CODEC,
                    variant -> variant.Texture,
                    Identifier.STREAM_CODEC,
                    variant -> variant.EyeTexture,
                    ByteBufCodecs.holderRegistry(Registries.ITEM),
                    AncientSpriteVariant::Item,
                    ResourceKey.streamCodec(Registries.LOOT_TABLE),
                    AncientSpriteVariant::Loottable,
                    ByteBufCodecs.BOOL,
                    AncientSpriteVariant::TakesDamage,
                    ByteBufCodecs.INT,
                    AncientSpriteVariant::cooldown,
                    AncientSpriteVariant::new);

    /**
     * Lets JSON name a variant by its id in the ancient sprite variant registry, or give it inline
     * through DIRECT_CODEC.
     */
    public static final Codec<Holder<AncientSpriteVariant>> CODEC = RegistryFileCodec
            .create(VariantsRegistry.ANCIENT_SPRITE_VARIANT_REGISTRY_KEY, AncientSpriteVariant.DIRECT_CODEC);

    /**
     * Sends registry-backed holders by their registry id and uses DIRECT_STREAM_CODEC for direct
     * holders.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<AncientSpriteVariant>> STREAM_CODEC = ByteBufCodecs
            .holder(VariantsRegistry.ANCIENT_SPRITE_VARIANT_REGISTRY_KEY, AncientSpriteVariant.DIRECT_STREAM_CODEC);

    /**
     * Short id as configured, for example creaking_expanded:entity/ancient_sprite/ancient_sprite.
     * Both codecs serialize this form.
     */
    public final Identifier Texture;
    public final Identifier EyeTexture;
    public final ResourceKey<LootTable> table;
    public final Holder<Item> item;
    public final Identifier TextureFull;
    public final Identifier EyeTextureFull;
    public final boolean takes_damage;
    public final int cooldown;

}
