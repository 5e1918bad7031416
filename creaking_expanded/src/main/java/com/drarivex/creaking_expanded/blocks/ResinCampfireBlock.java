/*
 * Implements a resin campfire that cooks food and burns creatures. Using a cookable item on a lit
 * campfire asks the server's recipe lookup for a campfire-cooking recipe and passes its cook time
 * to ResinCampfireBlockEntity.placeFood. The ticker chosen from LIT then drives cooking or cooling
 * on the server. Living entities inside a lit campfire take fireDamage, and smoke particles are
 * optional for each block instance.
 */
package com.drarivex.creaking_expanded.blocks;

import com.drarivex.creaking_expanded.blockentity.ResinCampfireBlockEntity;
import com.drarivex.creaking_expanded.registry.BlockEntityRegistry;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A campfire of resin. Its state carries ResinLanternBlock.LIT, which the registry's light
 * function reads. While lit it cooks up to four items placed on it and burns living entities
 * standing in it for fireDamage.
 */
public class ResinCampfireBlock extends Block implements EntityBlock {
    /**
     * Shares the lantern's LIT property, so code that reads LIT works on both blocks.
     */
    public static final BooleanProperty LIT = ResinLanternBlock.LIT;
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    /**
     * When false, animateTick draws no smoke even while the campfire is lit.
     */
    private final boolean spawnParticles;
    /**
     * Damage dealt each time entityInside reports a living entity inside a lit campfire.
     */
    private final int fireDamage;

    public ResinCampfireBlock(boolean spawnParticles, int fireDamage, BlockBehaviour.Properties properties) {
        super(properties);
        this.spawnParticles = spawnParticles;
        this.fireDamage = fireDamage;
        // A newly placed campfire starts lit.
        this.registerDefaultState(this.defaultBlockState().setValue(LIT, true).setValue(FACING, Direction.NORTH));
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Faces the same way as the player, not towards them. The renderer uses this facing to
        // turn the slots.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // A cookable item goes onto a free slot of a lit campfire.
        if (state.getValue(LIT) && level.getBlockEntity(pos) instanceof ResinCampfireBlockEntity campfire && level instanceof ServerLevel serverLevel) {
            // Checks the whole held stack against campfire recipes. The recipe's cooking time
            // becomes the slot's needed ticks.
            Optional<RecipeHolder<CampfireCookingRecipe>> recipe = serverLevel.recipeAccess().getRecipeFor(RecipeType.CAMPFIRE_COOKING, new SingleRecipeInput(stack), level);
            if (recipe.isPresent()) {
                // A full campfire returns CONSUME, so the use still counts as handled and nothing
                // else happens.
                return campfire.placeFood(player, stack, recipe.get().value().cookingTime()) ? InteractionResult.SUCCESS_SERVER : InteractionResult.CONSUME;
            }
        }
        // This path covers an unlit campfire, an item with no recipe and the client side. It lets
        // the empty-hand interaction run instead.
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean pastEdges) {
        if (state.getValue(LIT) && entity instanceof LivingEntity && level instanceof ServerLevel serverLevel) {
            // Campfire damage is applied on every call while the entity is inside. It is skipped
            // on the client and for non-living entities.
            entity.hurtServer(serverLevel, entity.damageSources().campfire(), this.fireDamage);
        }
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Each lit client tick has a one in five chance to show a single puff of smoke rising at
        // 0.07.
        if (state.getValue(LIT) && this.spawnParticles && random.nextInt(5) == 0) {
            level.addParticle(ParticleTypes.SMOKE, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 0.0, 0.07, 0.0);
        }
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ResinCampfireBlockEntity(pos, state);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The client gets no ticker, and another entity type passed in gets none either.
        if (level.isClientSide() || type != BlockEntityRegistry.RESIN_CAMPFIRE.get()) {
            return null;
        }
        // A lit campfire cooks; an unlit one lets the progress cool down.
        return (BlockEntityTicker<T>) (state.getValue(LIT)
                ? (BlockEntityTicker<ResinCampfireBlockEntity>) ResinCampfireBlockEntity::cookTick
                : (BlockEntityTicker<ResinCampfireBlockEntity>) ResinCampfireBlockEntity::cooldownTick);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered for the default state and placement to set them.
        builder.add(LIT, FACING);
    }
}
