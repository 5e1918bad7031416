// Stand-in for Minecraft's BannerPattern: a banner_pattern datapack entry (its texture and name).
package net.minecraft.world.level.block.entity;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.resources.Identifier;

public record BannerPattern(Identifier assetId, String translationKey) {
    public static final Codec<BannerPattern> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(
            Identifier.CODEC.fieldOf("asset_id").forGetter(BannerPattern::assetId),
            Codec.STRING.fieldOf("translation_key").forGetter(BannerPattern::translationKey)).apply(i, BannerPattern::new));
}
