// Stand-in for Minecraft's BlockStateProvider: only the simple provider, which always gives one state.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public record BlockStateProvider(String type, BlockState state) {
    private static final String SIMPLE = "minecraft:simple_state_provider";
    /**
     * Any type other than the simple provider fails to decode here, whereas Minecraft also decodes
     * providers such as the weighted or rotated-block ones.
     */
    public static final Codec<BlockStateProvider> CODEC = RecordCodecBuilder.<BlockStateProvider>create(instance -> instance.group(
            Codec.STRING.fieldOf("type").forGetter(BlockStateProvider::type),
            BlockState.CODEC.fieldOf("state").forGetter(BlockStateProvider::state)
    ).apply(instance, BlockStateProvider::new)).validate(p -> p.type().equals(SIMPLE) ? DataResult.success(p) : DataResult.error(() -> "Unknown state provider " + p.type()));

    public BlockState getState(RandomSource random, BlockPos pos) {
        return state;
    }
}
