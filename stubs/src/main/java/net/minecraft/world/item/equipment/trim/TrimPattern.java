// Stand-in for Minecraft's TrimPattern: a trim_pattern datapack entry (its texture, its name as a
// translatable text, and whether it is a decal).
package net.minecraft.world.item.equipment.trim;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public record TrimPattern(Identifier assetId, Component description, boolean decal) {
    private static final Codec<Component> TRANSLATABLE = Codec.STRING.fieldOf("translate").codec()
            .xmap(Component::translatable, c -> ((Component.Translatable) c).key());
    public static final Codec<TrimPattern> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(
            Identifier.CODEC.fieldOf("asset_id").forGetter(TrimPattern::assetId),
            TRANSLATABLE.fieldOf("description").forGetter(TrimPattern::description),
            Codec.BOOL.optionalFieldOf("decal", false).forGetter(TrimPattern::decal)).apply(i, TrimPattern::new));
}
