// Stand-in for Minecraft's SimpleBlockConfiguration: the one block to place.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider toPlace) {
    /**
     * Reads only to_place; Minecraft's codec also takes an optional schedule_tick flag, which is
     * dropped here.
     */
    public static final Codec<SimpleBlockConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockStateProvider.CODEC.fieldOf("to_place").forGetter(SimpleBlockConfiguration::toPlace)
    ).apply(instance, SimpleBlockConfiguration::new));
}
