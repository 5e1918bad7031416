/*
 * Switches an eyeshroom between an open block and a closed block, with one block instance for each
 * Type. A random tick tests the environment at the block and, when it disagrees with the block's
 * own type, replaces the block with the other type's block, shows particles and plays the short
 * sound. The switch also schedules ticks on nearby blocks still in the old state. Those scheduled
 * ticks run the same test and play the long sound, so a change ripples outward with delays that
 * grow with distance. The chain stops wherever the test finds nothing to change.
 */
package com.drarivex.creaking_expanded.blocks;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.ParticleRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * An eyeshroom that opens while CREAKING_ACTIVE holds at its position and closes otherwise, using
 * the same gate as PottedEyeBlock. A change spreads to matching eyeshrooms nearby after a delay.
 */
public class EyeShroomBlock extends ModFlowerBlock {
    /**
     * Neighbours within 3 blocks horizontally and 2 vertically follow a change, as with the resin
     * torch.
     */
    private static final int XZ_RANGE = 3;
    /**
     * Together with XZ_RANGE this gives a 7 by 5 by 7 box around the block.
     */
    private static final int Y_RANGE = 2;
    /**
     * Fixed for each block instance. It is the state the block shows and the state compared with
     * CREAKING_ACTIVE.
     */
    private final Type type;

    public EyeShroomBlock(Type type, ResourceKey<ConfiguredFeature<?, ?>> feature, BlockBehaviour.Properties properties) {
        super(feature, properties);
        this.type = type;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A random tick plays the short sound only when the block actually switched.
        if (this.tryChangingState(state, level, pos, random)) {
            level.playSound(null, pos, this.type.transform().shortSwitchSound(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        super.randomTick(state, level, pos, random);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Scheduled by a neighbour that changed first.
        if (this.tryChangingState(state, level, pos, random)) {
            // Plays the long sound, unlike the random-tick path, which plays the short one.
            level.playSound(null, pos, this.type.transform().longSwitchSound(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        super.tick(state, level, pos, random);
    }

    private boolean tryChangingState(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // When this attribute is false at the position, the block never switches and schedules no
        // neighbours, whatever CREAKING_ACTIVE says.
        if (!level.environmentAttributes().getValue(EnvironmentAttributes.CAN_PILLAGER_PATROL_SPAWN, pos)) {
            return false;
        }
        boolean shouldBeOpen = level.environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, pos);
        // The state already matches, so nothing is placed and no neighbours are scheduled, which
        // ends a ripple at this block.
        if (shouldBeOpen == this.type.open) {
            return false;
        }
        Type next = this.type.transform();
        // Replaces this block with the other type's block, so later ticks at this position run on
        // the other instance.
        level.setBlock(pos, next.state(), Block.UPDATE_ALL);
        // The event carries the state from before the switch.
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(state));
        // Called on the new type, so the particle count matches the state being entered.
        next.spawnTransformParticle(level, pos, random);
        // The box includes this position, but that now holds the new block and fails the state
        // test below.
        BlockPos.betweenClosed(pos.offset(-XZ_RANGE, -Y_RANGE, -XZ_RANGE), pos.offset(XZ_RANGE, Y_RANGE, XZ_RANGE)).forEach(neighborPos -> {
            // Only eyeshrooms still in the old state follow; this one has already changed.
            if (level.getBlockState(neighborPos) == state) {
                // Uses straight-line distance. A neighbour at (3,0,0) gives 3, and one at (3,2,3)
                // gives about 4.69.
                double distance = Math.sqrt(pos.distSqr(neighborPos));
                // A neighbour 3 away waits 15 to 30 ticks and a direct neighbour 5 to 10. At 4.69
                // the bounds truncate to 23 and 46.
                int delay = random.nextIntBetweenInclusive((int) (distance * 5.0), (int) (distance * 10.0));
                // The tick is queued for the old block type. When it fires, tryChangingState runs
                // again there, so the neighbour does not switch if conditions have changed in the
                // meantime.
                level.scheduleTick(neighborPos, state.getBlock(), delay);
            }
        });
        return true;
    }

    /**
     * Maps the open flag to the pair of blocks, and gives the particles and sounds for entering
     * each state.
     */
    public enum Type {
        OPEN(true),
        CLOSED(false);

        final boolean open;

        Type(boolean open) {
            this.open = open;
        }

        public static Type fromBoolean(boolean open) {
            return open ? OPEN : CLOSED;
        }

        /**
         * Always returns the opposite type, so two switches bring a block back to its start.
         */
        public Type transform() {
            return fromBoolean(!this.open);
        }

        public BlockState state() {
            // The default state of the registered block for this type.
            return (this.open ? BlockRegistry.OPEN_EYESHROOM : BlockRegistry.CLOSED_EYESHROOM).get().defaultBlockState();
        }

        public void spawnTransformParticle(ServerLevel level, BlockPos pos, RandomSource random) {
            // Opening shows more eyes than closing.
            level.sendParticles(ParticleRegistry.CREAKING_EYES.get(), pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                    this.open ? 6 : 3, 0.2, 0.2, 0.2, 0.0);
        }

        /**
         * Called on the type being entered, so an open block that closes plays the close sound.
         */
        public SoundEvent longSwitchSound() {
            return this.open ? SoundEvents.EYEBLOSSOM_OPEN_LONG : SoundEvents.EYEBLOSSOM_CLOSE_LONG;
        }

        public SoundEvent shortSwitchSound() {
            return this.open ? SoundEvents.EYEBLOSSOM_OPEN : SoundEvents.EYEBLOSSOM_CLOSE;
        }
    }
}
