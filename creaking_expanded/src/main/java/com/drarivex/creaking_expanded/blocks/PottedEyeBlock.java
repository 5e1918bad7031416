/*
 * A flower pot that holds an eyeshroom and swaps between the open and closed potted forms on
 * random ticks. It follows environment attributes at its position, and on each swap it spawns
 * transform particles and plays the switch sound.
 */
package com.drarivex.creaking_expanded.blocks;

import com.drarivex.creaking_expanded.registry.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PottedEyeBlock extends FlowerPotBlock {
    public PottedEyeBlock(Block potted, BlockBehaviour.Properties properties) {
        super(potted, properties);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Pillager patrol spawning must already be true to get in here, so inside this branch
        // shouldBeOpen depends only on CREAKING_ACTIVE.
        if (this.isRandomlyTicking(state) && world.environmentAttributes().getValue(EnvironmentAttributes.CAN_PILLAGER_PATROL_SPAWN, pos)) {
            // isOpen is true when the pot holds the open variant, and shouldBeOpen is true when it
            // should be open. The pot toggles only when these two disagree.
            boolean isOpen = this.getPotted() == BlockRegistry.OPEN_EYESHROOM.get();
            boolean shouldBeOpen = world.environmentAttributes().getValue(EnvironmentAttributes.CAN_PILLAGER_PATROL_SPAWN, pos)
                    && world.environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, pos);
            if (isOpen != shouldBeOpen) {
                world.setBlock(pos, this.getToggledState(state), Block.UPDATE_ALL);
                // The particle and sound type is derived from the open state before the swap.
                EyeShroomBlock.Type eyeblossomState = EyeShroomBlock.Type.fromBoolean(isOpen).transform();
                eyeblossomState.spawnTransformParticle(world, pos, random);
                // With a null player, the sound is sent to everyone nearby, including whoever
                // caused it.
                world.playSound(null, pos, eyeblossomState.longSwitchSound(), SoundSource.BLOCKS, 1f, 1f);
            }
        }
        // The parent random tick still runs whether or not a swap happened.
        super.randomTick(state, world, pos, random);
    }

    /**
     * Open maps to closed and closed maps to open. Any other state comes back unchanged, and the
     * result is always a default state.
     */
    public BlockState getToggledState(BlockState state) {
        if (state.is(BlockRegistry.POTTED_OPEN_EYESHROOM.get()))
            return BlockRegistry.POTTED_CLOSED_EYESHROOM.get().defaultBlockState();
        else return state.is(BlockRegistry.POTTED_CLOSED_EYESHROOM.get()) ?
                BlockRegistry.POTTED_OPEN_EYESHROOM.get().defaultBlockState() : state;
    }
}
