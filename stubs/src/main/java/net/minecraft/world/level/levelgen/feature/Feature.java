// Stand-in for Minecraft's Feature: places blocks into a level from a configuration. Feature types
// are found by id when configured features are read from data.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.VegetationPatchConfiguration;

public abstract class Feature<FC> {
    /**
     * Ids map to features in a plain map holding three entries, not through Minecraft's feature
     * registry.
     */
    static final Map<String, Feature<?>> BY_ID = new HashMap<>();
    public static final Feature<HugeMushroomFeatureConfiguration> HUGE_RED_MUSHROOM = register("minecraft:huge_red_mushroom", new HugeRedMushroomFeature());
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = register("minecraft:simple_block", new SimpleBlockFeature());
    public static final Feature<VegetationPatchConfiguration> VEGETATION_PATCH = register("minecraft:vegetation_patch", new VegetationPatchFeature());

    private final Codec<FC> configCodec;

    protected Feature(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    private static <F extends Feature<?>> F register(String id, F feature) {
        BY_ID.put(id, feature);
        return feature;
    }

    Codec<FC> configCodec() {
        return configCodec;
    }

    /**
     * Features override this method directly here; in Minecraft it first checks that the level may
     * be written at origin and then calls a context-taking place that features override.
     */
    public abstract boolean place(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin);
}
