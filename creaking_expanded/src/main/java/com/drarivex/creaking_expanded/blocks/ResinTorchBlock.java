/*
 * A torch with LIT and STABLE properties. While unstable, it lights when CREAKING_ACTIVE holds at
 * its position and goes out otherwise. It checks on random ticks and on scheduled ticks, and when
 * it changes it schedules ticks for identical torches nearby, so the change spreads outward. Using
 * a resin brick sets STABLE, which stops random ticking and any further change. A hoe clears
 * STABLE again and costs one durability.
 */
package com.drarivex.creaking_expanded.blocks;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseTorchBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

public class ResinTorchBlock extends BaseTorchBlock {
    /**
     * The codec rebuilds the block from its properties alone.
     */
    public static final MapCodec<ResinTorchBlock> CODEC = simpleCodec(ResinTorchBlock::new);

    public MapCodec<? extends ResinTorchBlock> codec() {
        return CODEC;
    }

    public ResinTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // This setValue call only works because createBlockStateDefinition registers both
        // properties.
        this.registerDefaultState(this.defaultBlockState()
                .setValue(STABLE, false)
                .setValue(LIT, false));
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!(state.getValue(STABLE))) {
            this.tryChangingState(state, level, pos, random);
        }

        super.randomTick(state, level, pos, random);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Scheduled ticks are checked again here, so a torch stabilized after a neighbour
        // scheduled it stays as it is.
        if (!(state.getValue(STABLE))) {
            this.tryChangingState(state, level, pos, random);
        }

        super.tick(state, level, pos, random);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return !state.getValue(STABLE);
    }

    @Override
    protected InteractionResult useItemOn(
            ItemStack stack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hitResult
    ) {
        boolean stable = state.getValue(STABLE);
        boolean flag = false;
        if (!stable) {
            Item item = stack.getItem();
            // Resin brick stabilizes the torch
            if ((stack.is(Items.RESIN_BRICK))) {
                level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.HONEYCOMB_WAX_ON, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.setBlock(pos, state.setValue(STABLE, true), Block.UPDATE_ALL);
                if (!player.isCreative()) {
                    stack.shrink(1);
                }

                flag = true;
                level.levelEvent(player, 3003, pos, 0);
                level.gameEvent(player, GameEvent.BLOCK_CHANGE, pos);
                if (!level.isClientSide() && flag) {
                    // The stat is only recorded on the server side.
                    player.awardStat(Stats.ITEM_USED.get(item));
                }

                return InteractionResult.SUCCESS;
            }
        } else if (stable) {
            Item item = stack.getItem();
            // A hoe scrapes the stabilization off again
            if (stack.is(ItemTags.HOES)) {
                level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.HONEYCOMB_WAX_ON, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.setBlock(pos, state.setValue(STABLE, false), Block.UPDATE_ALL);
                stack.hurtAndBreak(1, player, hand.asEquipmentSlot());
                flag = true;
                level.levelEvent(player, 3004, pos, 0);
                level.gameEvent(player, GameEvent.BLOCK_CHANGE, pos);
                if (!level.isClientSide() && flag) {
                    player.awardStat(Stats.ITEM_USED.get(item));
                }

                return InteractionResult.SUCCESS;
            }
        }

        // Any other item, or a valid item used on the wrong state, goes to the parent's handling.
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    /**
     * Smoke and flame appear only while lit. Both spawn 0.7 above the base at the block's centre,
     * with no motion.
     */
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (state.getValue(LIT)) {
            double d0 = pos.getX() + 0.5;
            double d1 = pos.getY() + 0.7;
            double d2 = pos.getZ() + 0.5;
            level.addParticle(ParticleTypes.SMOKE, d0, d1, d2, 0.0, 0.0, 0.0);
            level.addParticle(ParticleTypes.FLAME, d0, d1, d2, 0.0, 0.0, 0.0);
        }
    }

    private void tryChangingState(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // This lights the torch only when the creaking is active and the torch is unlit. Because
        // the replacement is RESIN_TORCH's default state, STABLE comes out false, which matches,
        // since only unstable torches reach this point.
        if (level.environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, pos) && !state.getValue(LIT)) {
            level.setBlock(pos, BlockRegistry.RESIN_TORCH.get().defaultBlockState().setValue(LIT, true), Block.UPDATE_ALL);
            level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(state));
            // Nearby torches in the same state follow after a distance-based delay
            BlockPos.betweenClosed(
                            pos.offset(-EYEBLOSSOM_XZ_RANGE, -EYEBLOSSOM_Y_RANGE, -EYEBLOSSOM_XZ_RANGE),
                            pos.offset(EYEBLOSSOM_XZ_RANGE, EYEBLOSSOM_Y_RANGE, EYEBLOSSOM_XZ_RANGE)
                    )
                    .forEach(neighborPos -> {
                        BlockState blockstate = level.getBlockState(neighborPos);
                        // States are shared instances, so identity means the same block with the
                        // same LIT and STABLE values. This torch has already been rewritten, so it
                        // never matches itself.
                        if (blockstate == state) {
                            double distance = Math.sqrt(pos.distSqr(neighborPos));
                            // The delay grows with distance. A neighbour one block away waits 5 to
                            // 10 ticks. The far corner at offset (3, 2, 3) is about 4.69 blocks
                            // away and waits 23 to 46 ticks.
                            int delay = random.nextIntBetweenInclusive((int) (distance * 5.0), (int) (distance * 10.0));
                            // The scheduled tick runs tick, which calls tryChangingState again at
                            // that neighbour's own position. That neighbour then schedules its own
                            // matching neighbours.
                            level.scheduleTick(neighborPos, state.getBlock(), delay);
                        }
                    });
        } else if (!level.environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, pos) && state.getValue(LIT)) {
            // This is the reverse case: the torch goes out when the creaking is inactive, and
            // neighbours are scheduled in the same way.
            level.setBlock(pos, BlockRegistry.RESIN_TORCH.get().defaultBlockState().setValue(LIT, false), Block.UPDATE_ALL);
            level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(state));
            BlockPos.betweenClosed(
                            pos.offset(-EYEBLOSSOM_XZ_RANGE, -EYEBLOSSOM_Y_RANGE, -EYEBLOSSOM_XZ_RANGE),
                            pos.offset(EYEBLOSSOM_XZ_RANGE, EYEBLOSSOM_Y_RANGE, EYEBLOSSOM_XZ_RANGE)
                    )
                    .forEach(neighborPos -> {
                        BlockState blockstate = level.getBlockState(neighborPos);
                        if (blockstate == state) {
                            double distance = Math.sqrt(pos.distSqr(neighborPos));
                            int delay = random.nextIntBetweenInclusive((int) (distance * 5.0), (int) (distance * 10.0));
                            level.scheduleTick(neighborPos, state.getBlock(), delay);
                        }
                    });
        }
    }

    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A new torch starts lit or unlit to match the environment where it is placed, and it
        // starts unstable.
        return this.defaultBlockState()
                .setValue(LIT, context.getLevel().environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, context.getClickedPos()));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT, STABLE);
    }

    /**
     * This reuses the redstone torch's LIT property instead of defining a new one.
     */
    public static final BooleanProperty LIT = RedstoneTorchBlock.LIT;
    public static final BooleanProperty STABLE = BlockRegistry.STABLE;
    /**
     * These are the search half-sizes, giving a box 7 by 5 by 7 centred on the torch.
     */
    private static final int EYEBLOSSOM_XZ_RANGE = 3;
    private static final int EYEBLOSSOM_Y_RANGE = 2;
}
