// Stand-in for Minecraft's vegetation patch feature, in its plainest form (floor only, one layer
// deep): in the square of radius xz_radius, each column is followed down from the origin's height
// (at most vertical_range blocks) to its first air block over a replaceable block; that block
// becomes the ground state, and with vegetation_chance the vegetation feature is placed above it.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.VegetationPatchConfiguration;

public class VegetationPatchFeature extends Feature<VegetationPatchConfiguration> {
    public VegetationPatchFeature() {
        super(VegetationPatchConfiguration.CODEC);
    }

    @Override
    public boolean place(VegetationPatchConfiguration config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        int r = config.xzRadius();
        boolean placed = false;
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                BlockPos pos = origin.offset(x, 0, z);
                for (int i = 0; i < config.verticalRange() && level.isEmptyBlock(pos.below()); i++) {
                    pos = pos.below();
                }
                if (level.isEmptyBlock(pos) && level.getBlockState(pos.below()).is(config.replaceable())) {
                    level.setBlock(pos.below(), config.groundState().getState(random, pos.below()), 2);
                    if (random.nextFloat() < config.vegetationChance()) {
                        config.vegetationFeature().place(level, generator, random, pos);
                    }
                    placed = true;
                }
            }
        }
        return placed;
    }
}
