/*
 * Makes a blossom rest on one face: the block above when HANGING is true, or the block below
 * otherwise. Placement, survival and shape updates all go through supportDirection, so a spore
 * whose support stops being sturdy turns into air. On the client, hanging spores drift fog
 * particles. Every spore gets a NightSporeBlockEntity, whose static tick the block supplies as a
 * server-side ticker.
 */
package com.drarivex.creaking_expanded.blocks;

import com.drarivex.creaking_expanded.blockentity.NightSporeBlockEntity;
import com.drarivex.creaking_expanded.registry.BlockEntityRegistry;
import com.drarivex.creaking_expanded.registry.ParticleRegistry;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A spore blossom of the night. It hangs from a ceiling (HANGING) or stands on the ground; only a
 * hanging one makes its block entity hand out fog.
 */
public class NightSporeBlock extends Block implements EntityBlock {
    /**
     * Uses the game's shared HANGING property, which must also be added in
     * createBlockStateDefinition.
     */
    public static final BooleanProperty HANGING = BlockStateProperties.HANGING;

    public NightSporeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A spore placed with no context stands on the ground.
        this.registerDefaultState(this.defaultBlockState().setValue(HANGING, false));
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Clicking the underside of a block hangs it from that block.
        BlockState state = this.defaultBlockState().setValue(HANGING, context.getClickedFace() == Direction.DOWN);
        // Returning null cancels the placement when the chosen support face is not sturdy, so the
        // item is not used.
        return state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // A hanging spore is held from above and a standing one from below.
        Direction support = supportDirection(state);
        BlockPos supportPos = pos.relative(support);
        // Tests the support block's face that touches this block. A hanging spore needs a sturdy
        // bottom face on the block above it.
        return level.getBlockState(supportPos).isFaceSturdy(level, supportPos, support.getOpposite());
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        // Only a change on the support side can remove the spore. Updates from every other side
        // keep the state unchanged.
        return direction == supportDirection(state) && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state;
    }

    private static Direction supportDirection(BlockState state) {
        // The single place that maps HANGING to a direction, shared by placement, survival and
        // shape updates.
        return state.getValue(HANGING) ? Direction.UP : Direction.DOWN;
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // A hanging spore lets fog drift down around it.
        if (state.getValue(HANGING)) {
            // Spawns fog at a random x and z inside the block, at 0.7 of its height, sinking at
            // 0.02 per tick.
            level.addParticle(ParticleRegistry.FOG_BLOB.get(), pos.getX() + random.nextDouble(), pos.getY() + 0.7, pos.getZ() + random.nextDouble(), 0.0, -0.02, 0.0);
        }
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Every spore gets an entity, standing or hanging.
        return new NightSporeBlockEntity(pos, state);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Effects are given on the server only.
        if (level.isClientSide() || type != BlockEntityRegistry.NIGHT_SPORE.get()) {
            // The client gets no ticker, and another entity type passed in gets none either.
            return null;
        }
        // The double cast adapts the typed method reference to the generic T that the caller asked
        // for. It is only reached once the type check above has passed.
        return (BlockEntityTicker<T>) (BlockEntityTicker<NightSporeBlockEntity>) NightSporeBlockEntity::tick;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this line the state would have no HANGING value, and setValue in the constructor
        // would fail.
        builder.add(HANGING);
    }
}
