/*
 * A seed that cracks through HATCH 0, 1 and 2 on scheduled ticks and then hatches. On its last
 * tick it removes itself and spawns a spriteling at the centre of its block. onPlace starts the
 * chain, and each tick that cracks the seed further schedules the next tick. Each delay is about a
 * third of a day, so hatching takes three delays in all.
 */
package com.drarivex.creaking_expanded.blocks;

import com.drarivex.creaking_expanded.entity.SpritelingEntity;
import com.drarivex.creaking_expanded.registry.EntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * The spriteling seed. Once placed it cracks through HATCH 0..2 on scheduled ticks and then hatches
 * a spriteling.
 */
public class SpritelingEggBlock extends Block {
    public static final IntegerProperty HATCH = BlockStateProperties.HATCH;
    /**
     * HATCH from BlockStateProperties runs from 0 to 2, so the seed cracks twice before it
     * hatches.
     */
    public static final int MAX_HATCH_LEVEL = 2;
    /** A full day to hatch, split over the three stages. */
    private static final int REGULAR_HATCH_TIME_TICKS = 24000;
    /**
     * Adds 0 to 299 ticks to each stage.
     */
    private static final int RANDOM_HATCH_OFFSET_TICKS = 300;

    public SpritelingEggBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(HATCH, 0));
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Only a freshly placed seed starts the clock; each stage schedules the next itself.
        if (!oldState.is(this)) {
            level.scheduleTick(pos, this, this.getHatchDelay(level, pos));
        }
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int hatch = state.getValue(HATCH);
        if (hatch < MAX_HATCH_LEVEL) {
            // Flag 2 sends the change to clients without neighbour updates.
            level.setBlock(pos, state.setValue(HATCH, hatch + 1), 2);
            level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(state));
            // setBlock with this same block reaches onPlace with oldState already a seed, so it
            // schedules nothing, and the chain has to go on from here.
            level.scheduleTick(pos, this, this.getHatchDelay(level, pos));
            return;
        }
        // Removed without drops before the spawn, so the spriteling does not appear inside a solid
        // block.
        level.destroyBlock(pos, false);
        SpritelingEntity spriteling = EntityRegistry.SPRITELING.get().create(level, EntitySpawnReason.BREEDING);
        // If create gives null, the seed is gone and nothing hatches.
        if (spriteling != null) {
            spriteling.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
            level.addFreshEntity(spriteling);
        }
    }

    private int getHatchDelay(Level level, BlockPos pos) {
        // 24000 / 3 = 8000, so each stage waits 8000 to 8299 ticks and the three stages take 24000
        // to 24897 ticks in all.
        return REGULAR_HATCH_TIME_TICKS / 3 + level.getRandom().nextInt(RANDOM_HATCH_OFFSET_TICKS);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HATCH);
    }
}
