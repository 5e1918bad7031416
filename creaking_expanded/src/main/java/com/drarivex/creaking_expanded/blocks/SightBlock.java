package com.drarivex.creaking_expanded.blocks;

import com.drarivex.creaking_expanded.blockentity.SightBlockEntity;
import com.drarivex.creaking_expanded.registry.BlockEntityRegistry;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A redstone source: its block entity sets POWER from whether a player looks at it, and the block
 * sends a full signal to every side while POWER is true. Using it with an empty hand toggles
 * INVERTED.
 */
public class SightBlock extends Block implements EntityBlock {
    public static final BooleanProperty POWER = BooleanProperty.create("power");
    public static final BooleanProperty INVERTED = BlockStateProperties.INVERTED;

    public SightBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(POWER, false).setValue(INVERTED, false));
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide()) {
            // Flipping INVERTED flips the current output too, so the block at once reports the
            // other meaning of "looked at".
            level.setBlock(pos, state.cycle(INVERTED).cycle(POWER), Block.UPDATE_ALL);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected boolean isSignalSource(BlockState state) {
        return true;
    }

    @Override
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.getValue(POWER) ? 15 : 0;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SightBlockEntity(pos, state);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // POWER is decided on the server and reaches clients with the block change.
        if (level.isClientSide() || type != BlockEntityRegistry.SIGHT.get()) {
            return null;
        }
        return (BlockEntityTicker<T>) (BlockEntityTicker<SightBlockEntity>) SightBlockEntity::tick;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(POWER, INVERTED);
    }
}
