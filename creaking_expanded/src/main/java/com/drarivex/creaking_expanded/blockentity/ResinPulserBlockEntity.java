/*
 * Clears fire around a pulser block that sits on a full 3x3 square of resin blocks. Each call
 * checks the block below and its eight horizontal and diagonal neighbours, and writes the result
 * into the block's POWERED property. When the state handed in has POWERED set, it scans a cube
 * around the pulser and replaces every block tagged as fire with air.
 */
package com.drarivex.creaking_expanded.blockentity;

import com.drarivex.creaking_expanded.blocks.ResinPulserBlock;
import com.drarivex.creaking_expanded.registry.BlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ResinPulserBlockEntity extends BlockEntity {
    public ResinPulserBlockEntity(BlockPos pos, BlockState blockState) {
        super(BlockEntityRegistry.RESIN_PULER.get(), pos, blockState);
    }

    /**
     * Takes the pulser's level, position, state and entity. The nine checks are joined with &&, so
     * a single missing resin block leaves it unpowered.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, ResinPulserBlockEntity be) {
        boolean powered = level.getBlockState(pos.below()).is(Blocks.RESIN_BLOCK)
                && level.getBlockState(pos.below().north()).is(Blocks.RESIN_BLOCK)
                && level.getBlockState(pos.below().south()).is(Blocks.RESIN_BLOCK)
                && level.getBlockState(pos.below().east()).is(Blocks.RESIN_BLOCK)
                && level.getBlockState(pos.below().west()).is(Blocks.RESIN_BLOCK)
                && level.getBlockState(pos.below().north().west()).is(Blocks.RESIN_BLOCK)
                && level.getBlockState(pos.below().south().west()).is(Blocks.RESIN_BLOCK)
                && level.getBlockState(pos.below().north().east()).is(Blocks.RESIN_BLOCK)
                && level.getBlockState(pos.below().south().east()).is(Blocks.RESIN_BLOCK);
        // Half-width of the scanned cube. With 32, offsets run from -32 to 32 on each axis, 65
        // blocks per side, so 65*65*65 = 274,625 positions are read per pass.
        int radius = 32;

        // The property is rewritten with UPDATE_ALL on every call, whether or not its value
        // changed.
        level.setBlock(pos, state.setValue(ResinPulserBlock.POWERED, powered), Block.UPDATE_ALL);

        if(state.getValue(ResinPulserBlock.POWERED)) {
            BlockPos.betweenClosed(pos.offset(-radius, -radius, -radius), pos.offset(radius, radius, radius)).forEach(checkPos -> {
                BlockState blockstate = level.getBlockState(checkPos);

                if(blockstate.is(BlockTags.FIRE)){
                    level.scheduleTick(checkPos, Blocks.AIR, 4);
                    // Flag 3 removes the fire, updates neighbors and syncs clients.
                    level.setBlock(checkPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                }
            });
        }
    }
}
