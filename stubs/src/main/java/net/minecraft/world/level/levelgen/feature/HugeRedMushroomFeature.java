// Stand-in for Minecraft's huge red mushroom feature, in its plainest form: a stem column of four
// to six blocks topped by a square cap layer of radius foliage_radius; nothing is placed unless
// every position is free.
package net.minecraft.world.level.levelgen.feature;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;

public class HugeRedMushroomFeature extends Feature<HugeMushroomFeatureConfiguration> {
    public HugeRedMushroomFeature() {
        super(HugeMushroomFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(HugeMushroomFeatureConfiguration config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        int height = 4 + random.nextInt(3);
        int r = config.foliageRadius();
        List<BlockPos> stem = new ArrayList<>();
        List<BlockPos> cap = new ArrayList<>();
        for (int y = 0; y < height; y++) {
            stem.add(origin.above(y));
        }
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                cap.add(origin.offset(x, height, z));
            }
        }
        if (!stem.stream().allMatch(level::isEmptyBlock) || !cap.stream().allMatch(level::isEmptyBlock)) {
            return false;
        }
        stem.forEach(pos -> level.setBlock(pos, config.stemProvider().getState(random, pos), 3));
        cap.forEach(pos -> level.setBlock(pos, config.capProvider().getState(random, pos), 3));
        return true;
    }
}
