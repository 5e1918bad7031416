// Stand-in for Minecraft's HugeMushroomFeatureConfiguration: cap and stem blocks and the cap radius.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record HugeMushroomFeatureConfiguration(BlockStateProvider capProvider, BlockStateProvider stemProvider, int foliageRadius) {
    public static final Codec<HugeMushroomFeatureConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockStateProvider.CODEC.fieldOf("cap_provider").forGetter(HugeMushroomFeatureConfiguration::capProvider),
            BlockStateProvider.CODEC.fieldOf("stem_provider").forGetter(HugeMushroomFeatureConfiguration::stemProvider),
            Codec.INT.optionalFieldOf("foliage_radius", 2).forGetter(HugeMushroomFeatureConfiguration::foliageRadius)
    ).apply(instance, HugeMushroomFeatureConfiguration::new));
}
