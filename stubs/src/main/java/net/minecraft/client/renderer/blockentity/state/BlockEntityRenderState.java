// Stand-in for Minecraft's BlockEntityRenderState: per-frame data copied from a block entity.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityRenderState {
    public BlockPos blockPos = BlockPos.ZERO;
    public BlockState blockState;
    public int lightCoords = 0xF000F0;

    public static void extractBase(BlockEntity blockEntity, BlockEntityRenderState state) {
        // Unlike Minecraft's, sets no lightCoords, so full bright stays.
        state.blockPos = blockEntity.getBlockPos();
        state.blockState = blockEntity.getBlockState();
    }
}
