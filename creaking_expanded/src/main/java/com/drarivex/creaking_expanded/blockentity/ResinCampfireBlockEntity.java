/*
 * Keeps four parallel per-slot records of item, ticks elapsed and ticks needed for food cooking on
 * a resin campfire. ResinCampfireBlock hands a lit campfire cookTick and an unlit one cooldownTick
 * as its server ticker, and fills slots through placeFood when a player uses a cookable item. When
 * a slot's elapsed ticks reach its needed ticks, cookTick looks the recipe up again, drops the
 * result at the block and empties the slot. It then sends a block update, so clients receive the
 * slots through getUpdateTag. The three arrays are saved and loaded by index, so slot i in each
 * one belongs together.
 */
package com.drarivex.creaking_expanded.blockentity;

import com.drarivex.creaking_expanded.registry.BlockEntityRegistry;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Holds up to four items cooking on a resin campfire. Each slot counts its own progress; a done
 * item is dropped as its campfire-cooking result.
 */
public class ResinCampfireBlockEntity extends BlockEntity {
    /**
     * Fixes the length of all three arrays and bounds every loop over them, so the saved lists and
     * int arrays are also four long.
     */
    private static final int NUM_SLOTS = 4;
    private final ItemStack[] items = new ItemStack[NUM_SLOTS];
    /**
     * Ticks cooked so far in each slot, saved as CookingTimes.
     */
    private final int[] cookingProgress = new int[NUM_SLOTS];
    /**
     * Ticks each slot needs, taken from the recipe when the item is placed, saved as
     * CookingTotalTimes.
     */
    private final int[] cookingTime = new int[NUM_SLOTS];

    public ResinCampfireBlockEntity(BlockPos pos, BlockState blockState) {
        super(BlockEntityRegistry.RESIN_CAMPFIRE.get(), pos, blockState);
        // A slot holds EMPTY rather than null, so every isEmpty check and the List.of copies can
        // rely on a non-null stack.
        Arrays.fill(this.items, ItemStack.EMPTY);
    }

    public static void cookTick(Level level, BlockPos pos, BlockState state, ResinCampfireBlockEntity campfire) {
        // The ServerLevel is needed for recipeAccess, and the client never advances progress.
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < NUM_SLOTS; i++) {
            ItemStack stack = campfire.items[i];
            if (stack.isEmpty()) {
                continue;
            }
            // Any occupied slot gains a tick, so the entity must be marked changed even when
            // nothing finishes.
            changed = true;
            campfire.cookingProgress[i]++;
            // A slot placed with a cook time of 600 reaches 600 on its 600th tick and finishes
            // then. A slot whose needed time is 0 finishes on the first tick.
            if (campfire.cookingProgress[i] >= campfire.cookingTime[i]) {
                SingleRecipeInput input = new SingleRecipeInput(stack);
                // The recipe is matched again against the stored item. If none matches any more,
                // orElse drops the uncooked item itself, so the item is not lost.
                ItemStack result = serverLevel.recipeAccess().getRecipeFor(RecipeType.CAMPFIRE_COOKING, input, level)
                        .map(recipe -> recipe.value().assemble(input, level.registryAccess()))
                        .orElse(stack);
                Block.popResource(level, pos, result);
                // Progress is left as it is here, because placeFood resets it when the slot is
                // next filled.
                campfire.items[i] = ItemStack.EMPTY;
                // Sends the emptied slot to clients so the renderer stops drawing it.
                level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
                level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(state));
            }
        }
        if (changed) {
            campfire.setChanged();
        }
    }

    /**
     * Runs while unlit. Items stay in place and each slot loses 2 ticks of progress per tick,
     * clamped at 0, so 5 goes to 3, then 1, then 0.
     */
    public static void cooldownTick(Level level, BlockPos pos, BlockState state, ResinCampfireBlockEntity campfire) {
        boolean changed = false;
        for (int i = 0; i < NUM_SLOTS; i++) {
            if (campfire.cookingProgress[i] > 0) {
                changed = true;
                campfire.cookingProgress[i] = Math.max(0, campfire.cookingProgress[i] - 2);
            }
        }
        if (changed) {
            campfire.setChanged();
        }
    }

    /**
     * Puts one item of the stack into the first free slot. Returns false when all four are taken.
     */
    public boolean placeFood(Entity entity, ItemStack stack, int cookTime) {
        // Slots are tried from 0 upward, so food fills the lowest free index first.
        for (int i = 0; i < NUM_SLOTS; i++) {
            if (this.items[i].isEmpty()) {
                this.cookingTime[i] = cookTime;
                this.cookingProgress[i] = 0;
                // split(1) takes one item out of the caller's stack, shrinking that stack, and
                // stores it alone in the slot.
                this.items[i] = stack.split(1);
                // The entity may not be in a level yet. In that case only the slot data changes,
                // and no event or client update is sent.
                if (this.level != null) {
                    this.level.gameEvent(GameEvent.BLOCK_CHANGE, this.getBlockPos(), GameEvent.Context.of(entity, this.getBlockState()));
                    this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
                }
                this.setChanged();
                return true;
            }
        }
        // All four slots are full. ResinCampfireBlock turns this into CONSUME.
        return false;
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // A missing Items entry reads as an empty list. Missing trailing entries become EMPTY and
        // entries past the fourth are ignored.
        List<ItemStack> saved = input.read("Items", ItemStack.OPTIONAL_CODEC.listOf()).orElse(List.of());
        for (int i = 0; i < NUM_SLOTS; i++) {
            this.items[i] = i < saved.size() ? saved.get(i) : ItemStack.EMPTY;
        }
        // When either array tag is absent, the current values stay. Only the first four values of
        // a longer array are copied.
        input.getIntArray("CookingTimes").ifPresent(times -> System.arraycopy(times, 0, this.cookingProgress, 0, Math.min(times.length, NUM_SLOTS)));
        input.getIntArray("CookingTotalTimes").ifPresent(times -> System.arraycopy(times, 0, this.cookingTime, 0, Math.min(times.length, NUM_SLOTS)));
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        // OPTIONAL_CODEC allows empty stacks, so empty slots are written too and every item keeps
        // its index.
        output.store("Items", ItemStack.OPTIONAL_CODEC.listOf(), List.of(this.items));
        output.putIntArray("CookingTimes", this.cookingProgress);
        output.putIntArray("CookingTotalTimes", this.cookingTime);
    }

    /**
     * Clients hear of the items through the update tag, sent with each block update.
     */
    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends clients the same Items and timing data that saveAdditional writes.
        return this.saveCustomOnly(registries);
    }

    public List<ItemStack> getItems() {
        // Returns an unmodifiable list of all four slots in order, including empty ones. The
        // renderer uses each item's index as its slot position.
        return List.of(this.items);
    }
}
