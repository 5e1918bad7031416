// Stand-in for Minecraft's ConfiguredFeature: a feature paired with its configuration, read from
// data as {"type": feature id, "config": {...}}.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record ConfiguredFeature<FC, F extends Feature<FC>>(F feature, FC config) {
    public static final Codec<ConfiguredFeature<?, ?>> DIRECT_CODEC = new Codec<>() {
        public <T> DataResult<ConfiguredFeature<?, ?>> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> Codec.STRING.fieldOf("type").decode(ops, map).flatMap(type -> {
                Feature<?> feature = Feature.BY_ID.get(type);
                return feature == null ? DataResult.error(() -> "Unknown feature " + type) : configure(feature, ops, map);
            }));
        }

        private <C, T> DataResult<ConfiguredFeature<?, ?>> configure(Feature<C> feature, DynamicOps<T> ops, Map<String, T> map) {
            return feature.configCodec().fieldOf("config").decode(ops, map).map(config -> new ConfiguredFeature<>(feature, config));
        }

        // Encoding always fails in this stub, unlike Minecraft, whose direct codec also writes
        // configured features.
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ConfiguredFeature<?, ?> input) {
            return DataResult.error(() -> "Configured features are only read");
        }
    };

    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return feature.place(config, level, generator, random, origin);
    }
}
