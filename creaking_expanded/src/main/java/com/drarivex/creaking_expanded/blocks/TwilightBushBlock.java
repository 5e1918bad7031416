/*
 * A bush that holds at most one kind of berry. Random ticks on a bare bush grow dawn berries in
 * the first 13000 ticks of the day and dusk berries after that. Using a bush with berries drops
 * one or two of them and makes it bare again, which turns random ticks back on. Living entities
 * inside it take one point of sweet-berry-bush damage, on the server only, unless their type is in
 * TWILIGHT_BUSH_CANT_HURT.
 */
package com.drarivex.creaking_expanded.blocks;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import com.drarivex.creaking_expanded.registry.TagRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A thorny bush that grows dawn berries by day and dusk berries by night, one kind at a time, and
 * hurts every living entity inside it unless its type is in TWILIGHT_BUSH_CANT_HURT.
 */
public class TwilightBushBlock extends VegetationBlock {
    /**
     * The same property objects as in BlockRegistry, so states built elsewhere with them match
     * this block.
     */
    public static final BooleanProperty DAWN_BERRIES = BlockRegistry.DAWN_BERRIES;
    public static final BooleanProperty DUSK_BERRIES = BlockRegistry.DUSK_BERRIES;

    public TwilightBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(DAWN_BERRIES, false).setValue(DUSK_BERRIES, false));
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Any solid ground will do, which is where the pale garden boss grows its thorns.
        return state.isSolid();
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Only a bare bush grows berries.
        return !state.getValue(DAWN_BERRIES) && !state.getValue(DUSK_BERRIES);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // One random tick in five grows berries, and the check repeats in case the state already
        // has berries.
        if (this.isRandomlyTicking(state) && random.nextInt(5) == 0) {
            // floorMod wraps the day time into 0 to 23999: 30000 gives 6000, which is below 13000,
            // so dawn berries grow.
            long time = Math.floorMod(level.getDayTime(), 24000L);
            BlockState grown = state.setValue(time < 13000L ? DAWN_BERRIES : DUSK_BERRIES, true);
            // Flag 2 sends the change to clients without neighbour updates.
            level.setBlock(pos, grown, 2);
            level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(grown));
        }
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Scheduled after the bush is set down: it breaks if nothing solid holds it.
        if (!state.canSurvive(level, pos)) {
            // The true argument drops the bush's loot when it breaks.
            level.destroyBlock(pos, true);
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        boolean dawn = state.getValue(DAWN_BERRIES);
        if (!dawn && !state.getValue(DUSK_BERRIES)) {
            // A bare bush has nothing to pick and falls back to the default use.
            return super.useWithoutItem(state, level, pos, player, hitResult);
        }
        // One or two berries.
        int count = 1 + level.getRandom().nextInt(2);
        Block.popResource(level, pos, new ItemStack(dawn ? ItemRegistry.DAWN_BERRIES.get() : ItemRegistry.DUSK_BERRIES.get(), count));
        // Both kinds are cleared, so the bush ticks randomly again and can grow the other kind.
        BlockState picked = state.setValue(DAWN_BERRIES, false).setValue(DUSK_BERRIES, false);
        level.setBlock(pos, picked, 2);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, picked));
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean pastEdges) {
        // The pattern check keeps the damage on the server, where hurtServer needs a ServerLevel.
        if (entity instanceof LivingEntity && !entity.getType().is(TagRegistry.TWILIGHT_BUSH_CANT_HURT) && level instanceof ServerLevel serverLevel) {
            entity.hurtServer(serverLevel, entity.damageSources().sweetBerryBush(), 1.0F);
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both berry properties must be registered here, or setValue in the constructor throws.
        builder.add(DAWN_BERRIES, DUSK_BERRIES);
    }
}
