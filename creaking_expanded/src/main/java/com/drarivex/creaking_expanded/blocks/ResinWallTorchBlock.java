/*
 * A resin torch fixed to the side of a block, which uses ResinLanternBlock.tryChangingState to
 * follow CREAKING_ACTIVE unless STABLE is set. Placement tries the clicked wall face first and
 * then the horizontal directions the player looks towards, and keeps the first FACING whose wall
 * gives a sturdy face. canSurvive checks the block behind, and updateShape turns the torch into
 * air once that block can no longer hold it.
 */
package com.drarivex.creaking_expanded.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * The wall form of the resin torch. It keeps the torch's LIT, STABLE, resin-brick and hoe handling,
 * but hangs on the block behind it (FACING points away from the wall) and keeps its own FACING when
 * LIT changes.
 */
public class ResinWallTorchBlock extends ResinTorchBlock {
    /**
     * Horizontal only, so a wall torch can face one of four directions.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public ResinWallTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A stable torch ignores both kinds of tick, so it keeps its LIT and does not pass a wave
        // on.
        if (!state.getValue(STABLE)) {
            // The wave matches whole states, so it reaches only wall torches with the same FACING,
            // the same STABLE and the old LIT.
            ResinLanternBlock.tryChangingState(state, level, pos, random);
        }
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.getValue(STABLE)) {
            ResinLanternBlock.tryChangingState(state, level, pos, random);
        }
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Smoke and flame sit out from the wall, only while lit.
        if (state.getValue(LIT)) {
            Direction facing = state.getValue(FACING);
            // The 0.27 step moves toward FACING, away from the wall: facing east gives x + 0.77
            // with z at the centre.
            double d0 = pos.getX() + 0.5 + 0.27 * facing.getStepX();
            double d1 = pos.getY() + 0.92;
            double d2 = pos.getZ() + 0.5 + 0.27 * facing.getStepZ();
            level.addParticle(ParticleTypes.SMOKE, d0, d1, d2, 0.0, 0.0, 0.0);
            level.addParticle(ParticleTypes.FLAME, d0, d1, d2, 0.0, 0.0, 0.0);
        }
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // LIT is set once and carried into every candidate below.
        BlockState state = this.defaultBlockState()
                .setValue(LIT, context.getLevel().environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, context.getClickedPos()));
        // The clicked side of a wall comes first, then the sides the player looks towards.
        Direction clicked = context.getClickedFace();
        // Clicking the top or bottom of a block skips straight to the looking directions.
        if (clicked.getAxis().isHorizontal()) {
            BlockState onClicked = state.setValue(FACING, clicked);
            if (onClicked.canSurvive(context.getLevel(), context.getClickedPos())) {
                return onClicked;
            }
        }
        for (Direction direction : context.getNearestLookingDirections()) {
            if (direction.getAxis().isHorizontal()) {
                // Looking north means the wall is to the north, so the torch faces south, away
                // from it.
                BlockState candidate = state.setValue(FACING, direction.getOpposite());
                if (candidate.canSurvive(context.getLevel(), context.getClickedPos())) {
                    return candidate;
                }
            }
        }
        // No horizontal neighbour gives a sturdy face, so the placement is refused.
        return null;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.getValue(FACING);
        // The wall is the block behind the torch, and its face toward the torch is the one
        // pointing in FACING.
        BlockPos wallPos = pos.relative(facing.getOpposite());
        return level.getBlockState(wallPos).isFaceSturdy(level, wallPos, facing);
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        // Only a change on the wall side can remove the torch.
        return direction == state.getValue(FACING).getOpposite() && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Super is not called, so the state holds exactly these three properties.
        builder.add(FACING, LIT, STABLE);
    }
}
