/*
 * Keeps the lantern's LIT equal to the CREAKING_ACTIVE environment attribute at its position. It
 * reads the attribute at placement and again on every random or scheduled tick through
 * tryChangingState, which also spreads each change to matching lanterns nearby as delayed
 * scheduled ticks. HANGING picks which vertical neighbour must give a sturdy face: canSurvive
 * checks it, and updateShape turns the lantern into air when that support goes.
 */
package com.drarivex.creaking_expanded.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * A lantern that lights while CREAKING_ACTIVE holds at its position, like the resin torch. It
 * stands on a block or hangs from one (HANGING).
 */
public class ResinLanternBlock extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    public static final BooleanProperty HANGING = BlockStateProperties.HANGING;
    /**
     * Half-widths of the neighbour search box, so a change reaches blocks in a 7 by 5 by 7 box
     * around this one.
     */
    private static final int XZ_RANGE = 3;
    private static final int Y_RANGE = 2;

    public ResinLanternBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(LIT, false).setValue(HANGING, false));
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Read once, so standing and hanging candidates get the same LIT.
        boolean lit = context.getLevel().environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, context.getClickedPos());
        // Directions come nearest first and only vertical ones count; a player looking up tries a
        // hanging lantern first and falls back to a standing one.
        for (Direction direction : context.getNearestLookingDirections()) {
            if (direction.getAxis() == Direction.Axis.Y) {
                BlockState state = this.defaultBlockState().setValue(HANGING, direction == Direction.UP).setValue(LIT, lit);
                if (state.canSurvive(context.getLevel(), context.getClickedPos())) {
                    return state;
                }
            }
        }
        // No sturdy face above or below, so the placement is refused.
        return null;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Random ticks pick up changes of the attribute on their own; scheduled ticks carry the
        // wave from a neighbour.
        tryChangingState(state, level, pos, random);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        tryChangingState(state, level, pos, random);
    }

    /**
     * Moves LIT toward CREAKING_ACTIVE. Blocks nearby in the old state follow after a
     * distance-based delay. The resin wall torch follows the same way.
     */
    static void tryChangingState(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        boolean active = level.environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, pos);
        // Already matching, so nothing changes and no further ticks are scheduled, which is what
        // stops the wave.
        if (active == state.getValue(LIT)) {
            return;
        }
        // UPDATE_ALL notifies neighbours and sends the change to clients.
        level.setBlock(pos, state.setValue(LIT, active), Block.UPDATE_ALL);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(state));
        BlockPos.betweenClosed(pos.offset(-XZ_RANGE, -Y_RANGE, -XZ_RANGE), pos.offset(XZ_RANGE, Y_RANGE, XZ_RANGE)).forEach(neighborPos -> {
            // BlockState instances are shared per property set, so == matches only the same block
            // with exactly the old properties, HANGING and FACING included; pos itself no longer
            // matches because it was just set.
            if (level.getBlockState(neighborPos) == state) {
                double distance = Math.sqrt(pos.distSqr(neighborPos));
                // Delay grows with distance: a neighbour one block away waits 5 to 10 ticks, and
                // the far corner (3,2,3), about 4.69 away, waits 23 to 46.
                int delay = random.nextIntBetweenInclusive((int) (distance * 5.0), (int) (distance * 10.0));
                // The neighbour checks the attribute at its own position when this tick runs, so
                // it may stay as it is.
                level.scheduleTick(neighborPos, state.getBlock(), delay);
            }
        });
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // A hanging lantern needs the bottom face of the block above; a standing one needs the top
        // face of the block below.
        Direction support = state.getValue(HANGING) ? Direction.UP : Direction.DOWN;
        BlockPos supportPos = pos.relative(support);
        return level.getBlockState(supportPos).isFaceSturdy(level, supportPos, support.getOpposite());
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        Direction support = state.getValue(HANGING) ? Direction.UP : Direction.DOWN;
        // Only a change on the support side can remove the lantern; changes on other sides leave
        // it as it is.
        return direction == support && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, since setValue on a property the state doesn't
        // have throws.
        builder.add(LIT, HANGING);
    }
}
