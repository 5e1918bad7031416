// Stand-in for Minecraft's HugeMushroomBlock: one flag per face.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Every face stays true; Minecraft clears faces that touch the same mushroom block on placement
 * and on neighbour updates.
 */
public class HugeMushroomBlock extends Block {
    public HugeMushroomBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(BlockStateProperties.NORTH, true).setValue(BlockStateProperties.EAST, true)
                .setValue(BlockStateProperties.SOUTH, true).setValue(BlockStateProperties.WEST, true)
                .setValue(BlockStateProperties.UP, true).setValue(BlockStateProperties.DOWN, true));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.UP, BlockStateProperties.DOWN, BlockStateProperties.NORTH, BlockStateProperties.EAST, BlockStateProperties.SOUTH, BlockStateProperties.WEST);
    }
}
