/*
 * Turns plain wood blocks and eyeblossoms into matching petrified or stable blocks when they are
 * right-clicked with a resin brick, and turns them back when they are right-clicked with a hoe. It
 * also handles several other game events: a wandering trader map trade, lower visibility behind a
 * pale pumpkin, two brewing mixes, fog inside the pale garden, and blocking sleep and phantoms
 * there. A right-click goes from ItemClick to useOn or removeOn, then to getWaxed or getRemoval,
 * and finally to a lookup in RESINABLE or its inverse. The block found is placed with the old
 * state's properties copied over. Beyond the memoized maps and one shared trade listing, the
 * static handlers keep no state between calls.
 */
package com.drarivex.creaking_expanded.registry;

import com.drarivex.creaking_expanded.util.CustomOptions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.entity.player.PlayerSpawnPhantomsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

import org.jetbrains.annotations.Nullable;

public class ModEvents {
    /**
     * Maps each plain block to the block a resin brick turns it into. It covers twelve shapes for
     * each of nine wood types, ten shapes for bamboo (which has no wood or stripped-wood pair, and
     * whose block maps to a petrified log), and the four eyeblossom and eyeshroom blocks.
     * Suppliers.memoize delays every BlockRegistry get() call until the first RESINABLE.get(),
     * then returns the same map each time. ImmutableBiMap's build() throws if any key or value
     * appears twice, so each target block may be listed only once; otherwise the inverse lookup
     * could not exist.
     */
    public static final Supplier<ImmutableBiMap<Block, Block>> RESINABLE = Suppliers.memoize(() -> ImmutableBiMap.<Block, Block>builder()
            .put(Blocks.OAK_PLANKS, BlockRegistry.PETRIFIED_OAK_PLANKS.get())
            .put(Blocks.OAK_LOG, BlockRegistry.PETRIFIED_OAK_LOG.get())
            .put(Blocks.OAK_FENCE, BlockRegistry.PETRIFIED_OAK_FENCE.get())
            .put(Blocks.STRIPPED_OAK_LOG, BlockRegistry.STRIPPED_PETRIFIED_OAK_LOG.get())
            .put(Blocks.STRIPPED_OAK_WOOD, BlockRegistry.STRIPPED_PETRIFIED_OAK_WOOD.get())
            .put(Blocks.OAK_WOOD, BlockRegistry.PETRIFIED_OAK_WOOD.get())
            .put(Blocks.OAK_PRESSURE_PLATE, BlockRegistry.PETRIFIED_OAK_PRESSURE_PLATE.get())
            .put(Blocks.OAK_STAIRS, BlockRegistry.PETRIFIED_OAK_STAIRS.get())
            .put(Blocks.OAK_SLAB, BlockRegistry.PETRIFIED_OAK_SLAB.get())
            .put(Blocks.OAK_DOOR, BlockRegistry.PETRIFIED_OAK_DOOR.get())
            .put(Blocks.OAK_FENCE_GATE, BlockRegistry.PETRIFIED_OAK_FENCE_GATE.get())
            .put(Blocks.OAK_TRAPDOOR, BlockRegistry.PETRIFIED_OAK_TRAPDOOR.get())
            .put(Blocks.BIRCH_PLANKS, BlockRegistry.PETRIFIED_BIRCH_PLANKS.get())
            .put(Blocks.BIRCH_LOG, BlockRegistry.PETRIFIED_BIRCH_LOG.get())
            .put(Blocks.BIRCH_FENCE, BlockRegistry.PETRIFIED_BIRCH_FENCE.get())
            .put(Blocks.STRIPPED_BIRCH_LOG, BlockRegistry.STRIPPED_PETRIFIED_BIRCH_LOG.get())
            .put(Blocks.STRIPPED_BIRCH_WOOD, BlockRegistry.STRIPPED_PETRIFIED_BIRCH_WOOD.get())
            .put(Blocks.BIRCH_WOOD, BlockRegistry.PETRIFIED_BIRCH_WOOD.get())
            .put(Blocks.BIRCH_PRESSURE_PLATE, BlockRegistry.PETRIFIED_BIRCH_PRESSURE_PLATE.get())
            .put(Blocks.BIRCH_STAIRS, BlockRegistry.PETRIFIED_BIRCH_STAIRS.get())
            .put(Blocks.BIRCH_SLAB, BlockRegistry.PETRIFIED_BIRCH_SLAB.get())
            .put(Blocks.BIRCH_DOOR, BlockRegistry.PETRIFIED_BIRCH_DOOR.get())
            .put(Blocks.BIRCH_FENCE_GATE, BlockRegistry.PETRIFIED_BIRCH_FENCE_GATE.get())
            .put(Blocks.BIRCH_TRAPDOOR, BlockRegistry.PETRIFIED_BIRCH_TRAPDOOR.get())
            .put(Blocks.SPRUCE_PLANKS, BlockRegistry.PETRIFIED_SPRUCE_PLANKS.get())
            .put(Blocks.SPRUCE_LOG, BlockRegistry.PETRIFIED_SPRUCE_LOG.get())
            .put(Blocks.SPRUCE_FENCE, BlockRegistry.PETRIFIED_SPRUCE_FENCE.get())
            .put(Blocks.STRIPPED_SPRUCE_LOG, BlockRegistry.STRIPPED_PETRIFIED_SPRUCE_LOG.get())
            .put(Blocks.STRIPPED_SPRUCE_WOOD, BlockRegistry.STRIPPED_PETRIFIED_SPRUCE_WOOD.get())
            .put(Blocks.SPRUCE_WOOD, BlockRegistry.PETRIFIED_SPRUCE_WOOD.get())
            .put(Blocks.SPRUCE_PRESSURE_PLATE, BlockRegistry.PETRIFIED_SPRUCE_PRESSURE_PLATE.get())
            .put(Blocks.SPRUCE_STAIRS, BlockRegistry.PETRIFIED_SPRUCE_STAIRS.get())
            .put(Blocks.SPRUCE_SLAB, BlockRegistry.PETRIFIED_SPRUCE_SLAB.get())
            .put(Blocks.SPRUCE_DOOR, BlockRegistry.PETRIFIED_SPRUCE_DOOR.get())
            .put(Blocks.SPRUCE_FENCE_GATE, BlockRegistry.PETRIFIED_SPRUCE_FENCE_GATE.get())
            .put(Blocks.SPRUCE_TRAPDOOR, BlockRegistry.PETRIFIED_SPRUCE_TRAPDOOR.get())
            .put(Blocks.PALE_OAK_PLANKS, BlockRegistry.PETRIFIED_PALE_OAK_PLANKS.get())
            .put(Blocks.PALE_OAK_LOG, BlockRegistry.PETRIFIED_PALE_OAK_LOG.get())
            .put(Blocks.PALE_OAK_FENCE, BlockRegistry.PETRIFIED_PALE_OAK_FENCE.get())
            .put(Blocks.STRIPPED_PALE_OAK_LOG, BlockRegistry.STRIPPED_PETRIFIED_PALE_OAK_LOG.get())
            .put(Blocks.STRIPPED_PALE_OAK_WOOD, BlockRegistry.STRIPPED_PETRIFIED_PALE_OAK_WOOD.get())
            .put(Blocks.PALE_OAK_WOOD, BlockRegistry.PETRIFIED_PALE_OAK_WOOD.get())
            .put(Blocks.PALE_OAK_PRESSURE_PLATE, BlockRegistry.PETRIFIED_PALE_OAK_PRESSURE_PLATE.get())
            .put(Blocks.PALE_OAK_STAIRS, BlockRegistry.PETRIFIED_PALE_OAK_STAIRS.get())
            .put(Blocks.PALE_OAK_SLAB, BlockRegistry.PETRIFIED_PALE_OAK_SLAB.get())
            .put(Blocks.PALE_OAK_DOOR, BlockRegistry.PETRIFIED_PALE_OAK_DOOR.get())
            .put(Blocks.PALE_OAK_FENCE_GATE, BlockRegistry.PETRIFIED_PALE_OAK_FENCE_GATE.get())
            .put(Blocks.PALE_OAK_TRAPDOOR, BlockRegistry.PETRIFIED_PALE_OAK_TRAPDOOR.get())
            .put(Blocks.DARK_OAK_PLANKS, BlockRegistry.PETRIFIED_DARK_OAK_PLANKS.get())
            .put(Blocks.DARK_OAK_LOG, BlockRegistry.PETRIFIED_DARK_OAK_LOG.get())
            .put(Blocks.DARK_OAK_FENCE, BlockRegistry.PETRIFIED_DARK_OAK_FENCE.get())
            .put(Blocks.STRIPPED_DARK_OAK_LOG, BlockRegistry.STRIPPED_PETRIFIED_DARK_OAK_LOG.get())
            .put(Blocks.STRIPPED_DARK_OAK_WOOD, BlockRegistry.STRIPPED_PETRIFIED_DARK_OAK_WOOD.get())
            .put(Blocks.DARK_OAK_WOOD, BlockRegistry.PETRIFIED_DARK_OAK_WOOD.get())
            .put(Blocks.DARK_OAK_PRESSURE_PLATE, BlockRegistry.PETRIFIED_DARK_OAK_PRESSURE_PLATE.get())
            .put(Blocks.DARK_OAK_STAIRS, BlockRegistry.PETRIFIED_DARK_OAK_STAIRS.get())
            .put(Blocks.DARK_OAK_SLAB, BlockRegistry.PETRIFIED_DARK_OAK_SLAB.get())
            .put(Blocks.DARK_OAK_DOOR, BlockRegistry.PETRIFIED_DARK_OAK_DOOR.get())
            .put(Blocks.DARK_OAK_FENCE_GATE, BlockRegistry.PETRIFIED_DARK_OAK_FENCE_GATE.get())
            .put(Blocks.DARK_OAK_TRAPDOOR, BlockRegistry.PETRIFIED_DARK_OAK_TRAPDOOR.get())
            .put(Blocks.JUNGLE_PLANKS, BlockRegistry.PETRIFIED_JUNGLE_PLANKS.get())
            .put(Blocks.JUNGLE_LOG, BlockRegistry.PETRIFIED_JUNGLE_LOG.get())
            .put(Blocks.JUNGLE_FENCE, BlockRegistry.PETRIFIED_JUNGLE_FENCE.get())
            .put(Blocks.STRIPPED_JUNGLE_LOG, BlockRegistry.STRIPPED_PETRIFIED_JUNGLE_LOG.get())
            .put(Blocks.STRIPPED_JUNGLE_WOOD, BlockRegistry.STRIPPED_PETRIFIED_JUNGLE_WOOD.get())
            .put(Blocks.JUNGLE_WOOD, BlockRegistry.PETRIFIED_JUNGLE_WOOD.get())
            .put(Blocks.JUNGLE_PRESSURE_PLATE, BlockRegistry.PETRIFIED_JUNGLE_PRESSURE_PLATE.get())
            .put(Blocks.JUNGLE_STAIRS, BlockRegistry.PETRIFIED_JUNGLE_STAIRS.get())
            .put(Blocks.JUNGLE_SLAB, BlockRegistry.PETRIFIED_JUNGLE_SLAB.get())
            .put(Blocks.JUNGLE_DOOR, BlockRegistry.PETRIFIED_JUNGLE_DOOR.get())
            .put(Blocks.JUNGLE_FENCE_GATE, BlockRegistry.PETRIFIED_JUNGLE_FENCE_GATE.get())
            .put(Blocks.JUNGLE_TRAPDOOR, BlockRegistry.PETRIFIED_JUNGLE_TRAPDOOR.get())
            .put(Blocks.CHERRY_PLANKS, BlockRegistry.PETRIFIED_CHERRY_PLANKS.get())
            .put(Blocks.CHERRY_LOG, BlockRegistry.PETRIFIED_CHERRY_LOG.get())
            .put(Blocks.CHERRY_FENCE, BlockRegistry.PETRIFIED_CHERRY_FENCE.get())
            .put(Blocks.STRIPPED_CHERRY_LOG, BlockRegistry.STRIPPED_PETRIFIED_CHERRY_LOG.get())
            .put(Blocks.STRIPPED_CHERRY_WOOD, BlockRegistry.STRIPPED_PETRIFIED_CHERRY_WOOD.get())
            .put(Blocks.CHERRY_WOOD, BlockRegistry.PETRIFIED_CHERRY_WOOD.get())
            .put(Blocks.CHERRY_PRESSURE_PLATE, BlockRegistry.PETRIFIED_CHERRY_PRESSURE_PLATE.get())
            .put(Blocks.CHERRY_STAIRS, BlockRegistry.PETRIFIED_CHERRY_STAIRS.get())
            .put(Blocks.CHERRY_SLAB, BlockRegistry.PETRIFIED_CHERRY_SLAB.get())
            .put(Blocks.CHERRY_DOOR, BlockRegistry.PETRIFIED_CHERRY_DOOR.get())
            .put(Blocks.CHERRY_FENCE_GATE, BlockRegistry.PETRIFIED_CHERRY_FENCE_GATE.get())
            .put(Blocks.CHERRY_TRAPDOOR, BlockRegistry.PETRIFIED_CHERRY_TRAPDOOR.get())
            .put(Blocks.ACACIA_PLANKS, BlockRegistry.PETRIFIED_ACACIA_PLANKS.get())
            .put(Blocks.ACACIA_LOG, BlockRegistry.PETRIFIED_ACACIA_LOG.get())
            .put(Blocks.ACACIA_FENCE, BlockRegistry.PETRIFIED_ACACIA_FENCE.get())
            .put(Blocks.STRIPPED_ACACIA_LOG, BlockRegistry.STRIPPED_PETRIFIED_ACACIA_LOG.get())
            .put(Blocks.STRIPPED_ACACIA_WOOD, BlockRegistry.STRIPPED_PETRIFIED_ACACIA_WOOD.get())
            .put(Blocks.ACACIA_WOOD, BlockRegistry.PETRIFIED_ACACIA_WOOD.get())
            .put(Blocks.ACACIA_PRESSURE_PLATE, BlockRegistry.PETRIFIED_ACACIA_PRESSURE_PLATE.get())
            .put(Blocks.ACACIA_STAIRS, BlockRegistry.PETRIFIED_ACACIA_STAIRS.get())
            .put(Blocks.ACACIA_SLAB, BlockRegistry.PETRIFIED_ACACIA_SLAB.get())
            .put(Blocks.ACACIA_DOOR, BlockRegistry.PETRIFIED_ACACIA_DOOR.get())
            .put(Blocks.ACACIA_FENCE_GATE, BlockRegistry.PETRIFIED_ACACIA_FENCE_GATE.get())
            .put(Blocks.ACACIA_TRAPDOOR, BlockRegistry.PETRIFIED_ACACIA_TRAPDOOR.get())
            .put(Blocks.MANGROVE_PLANKS, BlockRegistry.PETRIFIED_MANGROVE_PLANKS.get())
            .put(Blocks.MANGROVE_LOG, BlockRegistry.PETRIFIED_MANGROVE_LOG.get())
            .put(Blocks.MANGROVE_FENCE, BlockRegistry.PETRIFIED_MANGROVE_FENCE.get())
            .put(Blocks.STRIPPED_MANGROVE_LOG, BlockRegistry.STRIPPED_PETRIFIED_MANGROVE_LOG.get())
            .put(Blocks.STRIPPED_MANGROVE_WOOD, BlockRegistry.STRIPPED_PETRIFIED_MANGROVE_WOOD.get())
            .put(Blocks.MANGROVE_WOOD, BlockRegistry.PETRIFIED_MANGROVE_WOOD.get())
            .put(Blocks.MANGROVE_PRESSURE_PLATE, BlockRegistry.PETRIFIED_MANGROVE_PRESSURE_PLATE.get())
            .put(Blocks.MANGROVE_STAIRS, BlockRegistry.PETRIFIED_MANGROVE_STAIRS.get())
            .put(Blocks.MANGROVE_SLAB, BlockRegistry.PETRIFIED_MANGROVE_SLAB.get())
            .put(Blocks.MANGROVE_DOOR, BlockRegistry.PETRIFIED_MANGROVE_DOOR.get())
            .put(Blocks.MANGROVE_FENCE_GATE, BlockRegistry.PETRIFIED_MANGROVE_FENCE_GATE.get())
            .put(Blocks.MANGROVE_TRAPDOOR, BlockRegistry.PETRIFIED_MANGROVE_TRAPDOOR.get())
            .put(Blocks.BAMBOO_PLANKS, BlockRegistry.PETRIFIED_BAMBOO_PLANKS.get())
            .put(Blocks.BAMBOO_BLOCK, BlockRegistry.PETRIFIED_BAMBOO_LOG.get())
            .put(Blocks.BAMBOO_FENCE, BlockRegistry.PETRIFIED_BAMBOO_FENCE.get())
            .put(Blocks.STRIPPED_BAMBOO_BLOCK, BlockRegistry.STRIPPED_PETRIFIED_BAMBOO_LOG.get())
            .put(Blocks.BAMBOO_PRESSURE_PLATE, BlockRegistry.PETRIFIED_BAMBOO_PRESSURE_PLATE.get())
            .put(Blocks.BAMBOO_STAIRS, BlockRegistry.PETRIFIED_BAMBOO_STAIRS.get())
            .put(Blocks.BAMBOO_SLAB, BlockRegistry.PETRIFIED_BAMBOO_SLAB.get())
            .put(Blocks.BAMBOO_DOOR, BlockRegistry.PETRIFIED_BAMBOO_DOOR.get())
            .put(Blocks.BAMBOO_FENCE_GATE, BlockRegistry.PETRIFIED_BAMBOO_FENCE_GATE.get())
            .put(Blocks.BAMBOO_TRAPDOOR, BlockRegistry.PETRIFIED_BAMBOO_TRAPDOOR.get())
            .put(Blocks.OPEN_EYEBLOSSOM, BlockRegistry.STABLE_OPEN_EYEBLOSSOM.get())
            .put(Blocks.CLOSED_EYEBLOSSOM, BlockRegistry.STABLE_CLOSED_EYEBLOSSOM.get())
            .put(BlockRegistry.CLOSED_EYESHROOM.get(), BlockRegistry.STABLE_CLOSED_EYESHROOM.get())
            .put(BlockRegistry.OPEN_EYESHROOM.get(), BlockRegistry.STABLE_OPEN_EYESHROOM.get())
            .build());

    /**
     * Reverse lookup from petrified block back to its plain block, used when a hoe strips resin.
     * The bimap guarantees each petrified block has exactly one plain source.
     */
    public static final java.util.function.Supplier<BiMap<Block, Block>> RESIN_OFF_BY_BLOCK = Suppliers.memoize(() -> RESINABLE.get().inverse());

    /**
     * Sends a right-click on a block either to the resin path (brick in hand) or to the strip path
     * (any item in the hoes tag). The event is not cancelled here, so the action happens alongside
     * whatever else handles the click. Blocks that are not in either map simply fall through as
     * no-ops later, in getWaxed or getRemoval.
     */
    public static void ItemClick(PlayerInteractEvent.RightClickBlock event) {
        if (event.getItemStack().is(Items.RESIN_BRICK)) {
            // Doors, fence gates and trapdoors react to a plain right-click, so for those three
            // kinds the brick only converts while the player crouches. For every other block a
            // plain click is enough.
            if (event.getLevel().getBlockState(event.getPos()).getBlock() instanceof DoorBlock ||
                    event.getLevel().getBlockState(event.getPos()).getBlock() instanceof FenceGateBlock ||
                    event.getLevel().getBlockState(event.getPos()).getBlock() instanceof TrapDoorBlock) {
                if (event.getEntity().isCrouching()) {
                    ModEvents.useOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
                }
            } else {
                ModEvents.useOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
            }
        }
        // This check is separate from the brick check above and uses the same crouch rule for
        // doors, gates and trapdoors. A hoe on a block that is not a petrified block does nothing
        // here.
        if (event.getItemStack().is(ItemTags.HOES)) {
            if (event.getLevel().getBlockState(event.getPos()).getBlock() instanceof DoorBlock ||
                    event.getLevel().getBlockState(event.getPos()).getBlock() instanceof FenceGateBlock ||
                    event.getLevel().getBlockState(event.getPos()).getBlock() instanceof TrapDoorBlock) {
                if (event.getEntity().isCrouching()) {
                    ModEvents.removeOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
                }
            } else {
                ModEvents.removeOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
            }
        }
    }

    /**
     * Replaces the clicked block with its petrified or stable form, using one brick from the hand
     * the event came from. The lookup is done on the current state, so a block that is already
     * petrified, or any block absent from RESINABLE, yields an empty Optional and nothing changes.
     */
    public static void useOn(Level level, BlockPos blockpos, Player player, InteractionHand hand) {
        BlockState blockstate = level.getBlockState(blockpos);

        // Optional.map is used only for its side effects, since the lambda runs only when a target
        // state exists. The SUCCESS it returns is not passed back to the event.
        getWaxed(blockstate).map(newState -> {
            ItemStack itemstack = player.getItemInHand(hand);
            // The advancement trigger runs only for a ServerPlayer, so on the client this step is
            // skipped, while the block change and the item use still run.
            if (player instanceof ServerPlayer serverplayer) {
                CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(serverplayer, blockpos, itemstack);
            }

            player.swing(player.getUsedItemHand());
            // Creative players keep the brick. Otherwise one is used up from the hand the event came from.
            if (!player.isCreative()) {
                itemstack.shrink(1);
            }

            // The new state is written after the brick is taken. The game event and the level
            // event that follow are both tagged with the player as their source, and they carry
            // the new state.
            level.setBlock(blockpos, newState, 11);
            level.gameEvent(GameEvent.BLOCK_CHANGE, blockpos, GameEvent.Context.of(player, newState));
            level.levelEvent(player, 3003, blockpos, 0);
            return InteractionResult.SUCCESS;
        });
    }

    /**
     * Mirror of useOn that uses the inverse map. It replaces a petrified or stable block with its
     * plain source and spends hoe durability instead of an item. It differs from useOn only in the
     * item cost and the level event id.
     */
    public static void removeOn(Level level, BlockPos blockpos, Player player, InteractionHand hand) {
        BlockState blockstate = level.getBlockState(blockpos);

        getRemoval(blockstate).map(newState -> {
            ItemStack itemstack = player.getItemInHand(hand);
            if (player instanceof ServerPlayer serverplayer) {
                CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(serverplayer, blockpos, itemstack);
            }

            player.swing(player.getUsedItemHand());
            if (!player.isCreative()) {
                // Costs one durability point in the slot that matches the event's hand. For
                // example, an off-hand hoe is damaged in OFFHAND. A hoe with one point left breaks
                // on this use, but the block is still changed afterwards.
                itemstack.hurtAndBreak(1, player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            }

            level.setBlock(blockpos, newState, 11);
            level.gameEvent(GameEvent.BLOCK_CHANGE, blockpos, GameEvent.Context.of(player, newState));
            level.levelEvent(player, 3004, blockpos, 0);
            return InteractionResult.SUCCESS;
        });
    }

    /**
     * Finds the plain block through RESIN_OFF_BY_BLOCK. withPropertiesOf copies each property the
     * two blocks share, such as facing, half, open or axis. A petrified birch stairs facing east
     * on the top half therefore comes back as birch stairs facing east on the top half. Properties
     * only the new block has keep their default values.
     */
    public static Optional<BlockState> getRemoval(BlockState state) {
        return Optional.ofNullable(getBlockRemoval(state.getBlock())).map(block -> block.withPropertiesOf(state));
    }

    @Nullable
    public static Block getBlockRemoval(Block block) {
        // Returns null for any block that is not a petrified or stable block listed in RESINABLE.
        return ModEvents.RESIN_OFF_BY_BLOCK.get().get(block);
    }

    /**
     * Forward lookup for the resin brick, with the same property copying as getRemoval. For
     * example, an open oak door's hinge, half, facing and open values carry over to the petrified
     * door.
     */
    public static Optional<BlockState> getWaxed(BlockState state) {
        return Optional.ofNullable(getBlockWaxed(state.getBlock())).map(block -> block.withPropertiesOf(state));
    }

    @Nullable
    public static Block getBlockWaxed(Block block) {
        // Returns null for any block that is not a key of RESINABLE, including blocks that are
        // already petrified.
        return ModEvents.RESINABLE.get().get(block);
    }

    /**
     * One shared listing: 16 emeralds plus a compass buy a map, which can be traded 12 times and
     * gives 5 merchant experience. The listing itself holds only fixed settings; each getOffer
     * call builds a new map item.
     */
    private static final ModEvents.TreasureMapForEmeralds ANCIENT_SPRITE_MAP = new ModEvents.TreasureMapForEmeralds(
            16,
            TagRegistry.LOCATES_ANCIENT_SPRITES,
            "filled_map.ancient_sprite",
            MapDecorRegistry.ANCIENT_SPRITE,
            12,
            5
    );

    /**
     * Adds the map to the wandering trader's rare pool, so it is only offered when that pool is
     * drawn from.
     */
    public static void WanderingEvent(WandererTradesEvent event) {
        event.getRareTrades().add(ANCIENT_SPRITE_MAP);
    }

    /**
     * A trade listing that searches for the nearest structure in the given tag and sells a map
     * marked with it. Every field is fixed at construction and read by getOffer.
     */
    static class TreasureMapForEmeralds implements VillagerTrades.ItemListing {
        private final int emeraldCost;
        private final TagKey<Structure> destination;
        private final String displayName;
        private final Holder<MapDecorationType> destinationType;
        private final int maxUses;
        private final int villagerXp;

        public TreasureMapForEmeralds(int emeraldCost, TagKey<Structure> destination, String displayName, Holder<MapDecorationType> destinationType, int maxUses, int villagerXp) {
            this.emeraldCost = emeraldCost;
            this.destination = destination;
            this.displayName = displayName;
            this.destinationType = destinationType;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
        }

        /**
         * Uses the trader's own level rather than the serverLevel parameter. It returns null when
         * that level is not a ServerLevel or when no structure is found, and a null result
         * produces no offer for this trade.
         */
        public @javax.annotation.Nullable MerchantOffer getOffer(ServerLevel serverLevel, Entity trader, RandomSource random) {
            if (!(trader.level() instanceof ServerLevel serverlevel)) {
                return null;
            } else {
                // Searches up to 100 from the trader's block position and skips structures that
                // have already been found. A null result means no structure in range.
                BlockPos blockpos = serverlevel.findNearestMapStructure(this.destination, trader.blockPosition(), 100, true);
                if (blockpos != null) {
                    // Creates a map centred on the structure's X and Z at scale 2, showing the
                    // player's position with unlimited tracking, then fills it with the biome
                    // preview before the marker is added.
                    ItemStack itemstack = MapItem.create(serverlevel, blockpos.getX(), blockpos.getZ(), (byte) 2, true, true);
                    MapItem.renderBiomePreviewMap(serverlevel, itemstack);
                    // Adds a target marker with the decoration type given at construction, using
                    // "+" as its key, and then names the item with the translatable key.
                    MapItemSavedData.addTargetDecoration(itemstack, blockpos, "+", this.destinationType);
                    itemstack.set(DataComponents.ITEM_NAME, Component.translatable(this.displayName));
                    // The first cost is emeraldCost emeralds and the second is one compass. The
                    // 0.2 price multiplier scales later price changes made by demand or
                    // reputation.
                    return new MerchantOffer(new ItemCost(Items.EMERALD, this.emeraldCost), Optional.of(new ItemCost(Items.COMPASS)), itemstack, this.maxUses, this.villagerXp, 0.2F);
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Halves how visible an entity is, but only when it wears a carved pale pumpkin on its head
     * and the entity looking at it has a type in the PALE_PUMPKIN_REDUCES tag. In every other case
     * the visibility is left alone.
     */
    public static void Living(LivingEvent.LivingVisibilityEvent event) {
        double visibility = 1;
        ItemStack itemstack = event.getEntity().getItemBySlot(EquipmentSlot.HEAD);
        // The looking entity can be null, for example when the check has no observer; the type is
        // then null and the pumpkin never applies.
        EntityType<?> entitytype = event.getLookingEntity() == null ? null : event.getLookingEntity().getType();
        if (itemstack.is((BlockRegistry.CARVED_PALE_PUMPKIN.get()).asItem()) && entitytype != null && entitytype.is(TagRegistry.PALE_PUMPKIN_REDUCES)) {
            // visibility always starts at 1, so the value passed is always 0.5. modifyVisibility
            // scales the event's current visibility, so a value of 0.8 from another handler would
            // become 0.4.
            visibility *= 0.5;
            event.modifyVisibility(visibility);
        }
    }

    /**
     * Registers two mixes that start from an awkward potion: a resin block makes the creaking
     * potion and a creaking heart makes the foggy potion.
     */
    public static void BrewingEvent(RegisterBrewingRecipesEvent event) {
        event.getBuilder().addMix(Potions.AWKWARD, Items.RESIN_BLOCK, MobEffectRegistry.CREAKING_POTION);
        event.getBuilder().addMix(Potions.AWKWARD, Items.CREAKING_HEART, MobEffectRegistry.FOGGY_POTION);
    }

    /**
     * Runs at the start of every player tick. While the config option is on and the block the
     * player stands in is in the pale garden biome, it applies FOGGY with a duration of 130 ticks
     * and amplifier 0, with neither the ambient flag nor particles.
     */
    public static void PlayerTickEvent(PlayerTickEvent.Pre event) {
        Player player = event.getEntity();

        // The effect is re-added on every tick inside the biome, so its duration keeps being reset
        // to 130. After the player leaves, it lasts at most 130 more ticks, which is 6.5 seconds
        // at 20 ticks per second.
        if (CustomOptions.PALE_GARDEN_FOG.get() && player.level().getBiome(player.blockPosition()).is(Biomes.PALE_GARDEN)) {
            event.getEntity().addEffect(new MobEffectInstance(MobEffectRegistry.FOGGY, 130, 0, false, false));
        }
    }

    /**
     * Blocks sleeping in a bed when the gamerule is on and the player stands in the pale garden
     * biome. Only a ServerLevel has game rules to read, so nothing happens on the client side.
     */
    public static void SleepingEvent(CanPlayerSleepEvent event) {
        if (event.getLevel() instanceof ServerLevel level) {
            if (level.getGameRules().get(ModGamerules.RULE_DISABLE_PALE_GARDEN_SLEEPING.get())) {
                Holder<Biome> holder = event.getLevel().getBiome(event.getEntity().blockPosition());
                if (holder.is(Biomes.PALE_GARDEN)) {
                    // Setting any problem prevents sleeping. The action-bar message, shown because
                    // of the true argument, tells the player why, since OTHER_PROBLEM carries no
                    // message of its own.
                    event.setProblem(Player.BedSleepingProblem.OTHER_PROBLEM);
                    event.getEntity().displayClientMessage(Component.translatable("creaking_expanded.sleeping_problem.pale_garden"), true);
                }
            }
        }

    }

    /**
     * Uses the same sleeping gamerule and the same biome check as SleepingEvent, so both are
     * controlled by one switch. In the pale garden no phantoms spawn for the player, however long
     * they have gone without sleep.
     */
    public static void StopPhantomsInPaleGarden(PlayerSpawnPhantomsEvent event) {
        if (event.getEntity().level() instanceof ServerLevel level) {
            if (level.getGameRules().get(ModGamerules.RULE_DISABLE_PALE_GARDEN_SLEEPING.get())) {
                Holder<Biome> holder = event.getEntity().level().getBiome(event.getEntity().blockPosition());
                if (holder.is(Biomes.PALE_GARDEN)) {
                    // Sets the count to zero rather than cancelling the event, so other listeners
                    // still receive it and could raise the count again.
                    event.setPhantomsToSpawn(0);
                }
            }
        }
    }

}
