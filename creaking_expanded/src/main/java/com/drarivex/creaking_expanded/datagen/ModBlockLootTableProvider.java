/*
 * Builds the block loot tables for data generation. generate registers one table per block, either
 * through the base class's dropSelf and dropPottedContents or through the three helpers, which
 * wrap the vanilla slab, door and attached-stem table builders. Every path ends in add, which
 * stores the table in a map the base class owns, keyed by the block's loot table. After generate
 * returns, the base class walks getKnownBlocks and matches each block against that map, so a table
 * made for a block outside that set also fails the run.
 */
package com.drarivex.creaking_expanded.datagen;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/**
 * Loot tables for this mod's blocks. Every block that getKnownBlocks returns must get a table in
 * generate, or the base class fails the data run.
 */
public class ModBlockLootTableProvider extends BlockLootSubProvider {

    /**
     * The registries lookup goes unchanged to the base class, which keeps it for its table
     * helpers.
     */
    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // The empty set marks no items as explosion resistant. All feature flags are enabled, so
        // no block is skipped for a disabled feature.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    /**
     * The base class calls this once, before its coverage check. The order of calls here has no
     * effect, because each table is keyed by its own block, and a second call for the same block
     * replaces the first table.
     */
    @Override
    protected void generate() {

        // Most blocks drop themselves. Slabs, doors, stems and potted plants go through their own
        // helpers because a plain self drop would give the wrong count or item.
        dropSelf(BlockRegistry.PETRIFIED_OAK_PLANKS.get());

        // dropSelf ignores block state properties, so a log drops one log whatever its axis. The
        // stripped and wood forms are separate registered blocks, so each needs its own line.
        dropSelf(BlockRegistry.PETRIFIED_OAK_LOG.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_OAK_LOG.get());
        dropSelf(BlockRegistry.PETRIFIED_OAK_WOOD.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_OAK_WOOD.get());

        // Powered and unpowered are states of one block, not separate blocks, so this single table
        // covers both.
        dropSelf(BlockRegistry.PETRIFIED_OAK_PRESSURE_PLATE.get());

        dropSelf(BlockRegistry.PETRIFIED_OAK_STAIRS.get());

        // Open, half and facing are state properties, so one self drop serves every trapdoor
        // state.
        dropSelf(BlockRegistry.PETRIFIED_OAK_TRAPDOOR.get());

        // The slab table reads the broken state's type, so a bottom or top slab gives 1 item and a
        // double slab gives 2.
        DropSlab(BlockRegistry.PETRIFIED_OAK_SLAB.get());

        dropSelf(BlockRegistry.PETRIFIED_OAK_FENCE_GATE.get());

        dropSelf(BlockRegistry.PETRIFIED_OAK_FENCE.get());

        // Breaking either half removes the whole door, but only the lower half passes the table's
        // condition. For example, breaking the upper half still yields 1 door in total, not 2.
        DropDoors(BlockRegistry.PETRIFIED_OAK_DOOR.get());

        // The bamboo set has a log and a stripped log but no wood entries here. Any further bamboo
        // block added to the register needs its own line, or the coverage check fails.
        dropSelf(BlockRegistry.PETRIFIED_BAMBOO_PLANKS.get());

        dropSelf(BlockRegistry.PETRIFIED_BAMBOO_LOG.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_BAMBOO_LOG.get());

        dropSelf(BlockRegistry.PETRIFIED_BAMBOO_PRESSURE_PLATE.get());

        dropSelf(BlockRegistry.PETRIFIED_BAMBOO_STAIRS.get());

        dropSelf(BlockRegistry.PETRIFIED_BAMBOO_TRAPDOOR.get());

        DropSlab(BlockRegistry.PETRIFIED_BAMBOO_SLAB.get());

        dropSelf(BlockRegistry.PETRIFIED_BAMBOO_FENCE_GATE.get());

        dropSelf(BlockRegistry.PETRIFIED_BAMBOO_FENCE.get());

        DropDoors(BlockRegistry.PETRIFIED_BAMBOO_DOOR.get());

        dropSelf(BlockRegistry.PETRIFIED_BIRCH_PLANKS.get());

        dropSelf(BlockRegistry.PETRIFIED_BIRCH_LOG.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_BIRCH_LOG.get());
        dropSelf(BlockRegistry.PETRIFIED_BIRCH_WOOD.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_BIRCH_WOOD.get());

        dropSelf(BlockRegistry.PETRIFIED_BIRCH_PRESSURE_PLATE.get());

        dropSelf(BlockRegistry.PETRIFIED_BIRCH_STAIRS.get());

        dropSelf(BlockRegistry.PETRIFIED_BIRCH_TRAPDOOR.get());

        DropSlab(BlockRegistry.PETRIFIED_BIRCH_SLAB.get());

        dropSelf(BlockRegistry.PETRIFIED_BIRCH_FENCE_GATE.get());

        dropSelf(BlockRegistry.PETRIFIED_BIRCH_FENCE.get());

        DropDoors(BlockRegistry.PETRIFIED_BIRCH_DOOR.get());

        dropSelf(BlockRegistry.PETRIFIED_SPRUCE_PLANKS.get());

        dropSelf(BlockRegistry.PETRIFIED_SPRUCE_LOG.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_SPRUCE_LOG.get());
        dropSelf(BlockRegistry.PETRIFIED_SPRUCE_WOOD.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_SPRUCE_WOOD.get());

        dropSelf(BlockRegistry.PETRIFIED_SPRUCE_PRESSURE_PLATE.get());

        dropSelf(BlockRegistry.PETRIFIED_SPRUCE_STAIRS.get());

        dropSelf(BlockRegistry.PETRIFIED_SPRUCE_TRAPDOOR.get());

        DropSlab(BlockRegistry.PETRIFIED_SPRUCE_SLAB.get());

        dropSelf(BlockRegistry.PETRIFIED_SPRUCE_FENCE_GATE.get());

        dropSelf(BlockRegistry.PETRIFIED_SPRUCE_FENCE.get());

        DropDoors(BlockRegistry.PETRIFIED_SPRUCE_DOOR.get());

        dropSelf(BlockRegistry.PETRIFIED_CHERRY_PLANKS.get());

        dropSelf(BlockRegistry.PETRIFIED_CHERRY_LOG.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_CHERRY_LOG.get());
        dropSelf(BlockRegistry.PETRIFIED_CHERRY_WOOD.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_CHERRY_WOOD.get());

        dropSelf(BlockRegistry.PETRIFIED_CHERRY_PRESSURE_PLATE.get());

        dropSelf(BlockRegistry.PETRIFIED_CHERRY_STAIRS.get());

        dropSelf(BlockRegistry.PETRIFIED_CHERRY_TRAPDOOR.get());

        DropSlab(BlockRegistry.PETRIFIED_CHERRY_SLAB.get());

        dropSelf(BlockRegistry.PETRIFIED_CHERRY_FENCE_GATE.get());

        dropSelf(BlockRegistry.PETRIFIED_CHERRY_FENCE.get());

        DropDoors(BlockRegistry.PETRIFIED_CHERRY_DOOR.get());

        dropSelf(BlockRegistry.PETRIFIED_MANGROVE_PLANKS.get());

        dropSelf(BlockRegistry.PETRIFIED_MANGROVE_LOG.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_MANGROVE_LOG.get());
        dropSelf(BlockRegistry.PETRIFIED_MANGROVE_WOOD.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_MANGROVE_WOOD.get());

        dropSelf(BlockRegistry.PETRIFIED_MANGROVE_PRESSURE_PLATE.get());

        dropSelf(BlockRegistry.PETRIFIED_MANGROVE_STAIRS.get());

        dropSelf(BlockRegistry.PETRIFIED_MANGROVE_TRAPDOOR.get());

        DropSlab(BlockRegistry.PETRIFIED_MANGROVE_SLAB.get());

        dropSelf(BlockRegistry.PETRIFIED_MANGROVE_FENCE_GATE.get());

        dropSelf(BlockRegistry.PETRIFIED_MANGROVE_FENCE.get());

        DropDoors(BlockRegistry.PETRIFIED_MANGROVE_DOOR.get());

        dropSelf(BlockRegistry.PETRIFIED_JUNGLE_PLANKS.get());

        dropSelf(BlockRegistry.PETRIFIED_JUNGLE_LOG.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_JUNGLE_LOG.get());
        dropSelf(BlockRegistry.PETRIFIED_JUNGLE_WOOD.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_JUNGLE_WOOD.get());

        dropSelf(BlockRegistry.PETRIFIED_JUNGLE_PRESSURE_PLATE.get());

        dropSelf(BlockRegistry.PETRIFIED_JUNGLE_STAIRS.get());

        dropSelf(BlockRegistry.PETRIFIED_JUNGLE_TRAPDOOR.get());

        DropSlab(BlockRegistry.PETRIFIED_JUNGLE_SLAB.get());

        dropSelf(BlockRegistry.PETRIFIED_JUNGLE_FENCE_GATE.get());

        dropSelf(BlockRegistry.PETRIFIED_JUNGLE_FENCE.get());

        DropDoors(BlockRegistry.PETRIFIED_JUNGLE_DOOR.get());

        dropSelf(BlockRegistry.PETRIFIED_ACACIA_PLANKS.get());

        dropSelf(BlockRegistry.PETRIFIED_ACACIA_LOG.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_ACACIA_LOG.get());
        dropSelf(BlockRegistry.PETRIFIED_ACACIA_WOOD.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_ACACIA_WOOD.get());

        dropSelf(BlockRegistry.PETRIFIED_ACACIA_PRESSURE_PLATE.get());

        dropSelf(BlockRegistry.PETRIFIED_ACACIA_STAIRS.get());

        dropSelf(BlockRegistry.PETRIFIED_ACACIA_TRAPDOOR.get());

        DropSlab(BlockRegistry.PETRIFIED_ACACIA_SLAB.get());

        dropSelf(BlockRegistry.PETRIFIED_ACACIA_FENCE_GATE.get());

        dropSelf(BlockRegistry.PETRIFIED_ACACIA_FENCE.get());

        DropDoors(BlockRegistry.PETRIFIED_ACACIA_DOOR.get());

        dropSelf(BlockRegistry.PETRIFIED_DARK_OAK_PLANKS.get());

        dropSelf(BlockRegistry.PETRIFIED_DARK_OAK_LOG.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_DARK_OAK_LOG.get());
        dropSelf(BlockRegistry.PETRIFIED_DARK_OAK_WOOD.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_DARK_OAK_WOOD.get());

        dropSelf(BlockRegistry.PETRIFIED_DARK_OAK_PRESSURE_PLATE.get());

        dropSelf(BlockRegistry.PETRIFIED_DARK_OAK_STAIRS.get());

        dropSelf(BlockRegistry.PETRIFIED_DARK_OAK_TRAPDOOR.get());

        DropSlab(BlockRegistry.PETRIFIED_DARK_OAK_SLAB.get());

        dropSelf(BlockRegistry.PETRIFIED_DARK_OAK_FENCE_GATE.get());

        dropSelf(BlockRegistry.PETRIFIED_DARK_OAK_FENCE.get());

        DropDoors(BlockRegistry.PETRIFIED_DARK_OAK_DOOR.get());

        dropSelf(BlockRegistry.PETRIFIED_PALE_OAK_PLANKS.get());

        dropSelf(BlockRegistry.PETRIFIED_PALE_OAK_LOG.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_PALE_OAK_LOG.get());
        dropSelf(BlockRegistry.PETRIFIED_PALE_OAK_WOOD.get());
        dropSelf(BlockRegistry.STRIPPED_PETRIFIED_PALE_OAK_WOOD.get());

        dropSelf(BlockRegistry.PETRIFIED_PALE_OAK_PRESSURE_PLATE.get());

        dropSelf(BlockRegistry.PETRIFIED_PALE_OAK_STAIRS.get());

        dropSelf(BlockRegistry.PETRIFIED_PALE_OAK_TRAPDOOR.get());

        DropSlab(BlockRegistry.PETRIFIED_PALE_OAK_SLAB.get());

        dropSelf(BlockRegistry.PETRIFIED_PALE_OAK_FENCE_GATE.get());

        dropSelf(BlockRegistry.PETRIFIED_PALE_OAK_FENCE.get());

        DropDoors(BlockRegistry.PETRIFIED_PALE_OAK_DOOR.get());

        // Each open, closed, stable and unstable variant is its own block, so each drops itself
        // and not a shared item.
        dropSelf(BlockRegistry.STABLE_OPEN_EYESHROOM.get());

        dropSelf(BlockRegistry.STABLE_CLOSED_EYESHROOM.get());

        dropSelf(BlockRegistry.OPEN_EYESHROOM.get());

        dropSelf(BlockRegistry.CLOSED_EYESHROOM.get());

        dropSelf(BlockRegistry.STABLE_OPEN_EYEBLOSSOM.get());

        dropSelf(BlockRegistry.STABLE_CLOSED_EYEBLOSSOM.get());

        // The carved pumpkin drops the carved block, not the uncarved pale pumpkin.
        dropSelf(BlockRegistry.PALE_PUMPKIN.get());
        dropSelf(BlockRegistry.CARVED_PALE_PUMPKIN.get());

        dropSelf(BlockRegistry.PALE_JACK_O_LANTERN.get());

        dropSelf(BlockRegistry.SIGHT_BLOCK.get());

        dropSelf(BlockRegistry.PALE_MUSHROOM_BLOCK.get());

        dropSelf(BlockRegistry.CREAKING_MUSHROOM_BLOCK.get());

        dropSelf(BlockRegistry.THORN_BUSH.get());

        // Potted blocks drop the flower pot plus the plant it holds.
        dropPottedContents(BlockRegistry.POTTED_STABLE_OPEN_EYESHROOM.get());

        // The base helper casts each block to FlowerPotBlock to find the plant it holds, so every
        // potted block listed must be a flower pot block.
        dropPottedContents(BlockRegistry.POTTED_STABLE_CLOSED_EYESHROOM.get());

        dropPottedContents(BlockRegistry.POTTED_OPEN_EYESHROOM.get());

        dropPottedContents(BlockRegistry.POTTED_CLOSED_EYESHROOM.get());

        dropPottedContents(BlockRegistry.POTTED_STABLE_OPEN_EYEBLOSSOM.get());

        dropPottedContents(BlockRegistry.POTTED_STABLE_CLOSED_EYEBLOSSOM.get());

        dropPottedContents(BlockRegistry.POTTED_THORN_BUSH.get());

        // Both the growing and the attached stem drop pale pumpkin seeds, never the stem block
        // itself; the growing one drops more the older it is.
        this.add(BlockRegistry.PALE_PUMPKIN_STEM.get(), createStemDrops(BlockRegistry.PALE_PUMPKIN_STEM.get(), ItemRegistry.PALE_PUMPKIN_SEEDS.get()));

        // The attached stem's count does not depend on age: it is a fixed binomial of up to three
        // seeds. The growing stem above instead uses odds that rise with its age.
        DropStem(BlockRegistry.ATTACHED_PALE_PUMPKIN_STEM.get(), ItemRegistry.PALE_PUMPKIN_SEEDS.get());

        // Resin stairs and slab are registered here too, so they also need entries even though the
        // other resin blocks are vanilla.
        dropSelf(BlockRegistry.RESIN_STAIRS.get());

        // Without the slab helper, a double resin slab would drop only one slab.
        DropSlab(BlockRegistry.RESIN_SLAB.get());

        dropSelf(BlockRegistry.NIGHTBLOSSOM.get());
        dropSelf(BlockRegistry.SOUL_PALE_JACK_O_LANTERN.get());
        dropSelf(BlockRegistry.SOUL_JACK_O_LANTERN.get());
        dropSelf(BlockRegistry.SPRITELING_EGG.get());
        // dropSelf keys the table by this block, and the drop is this block's item.
        dropSelf(BlockRegistry.RESIN_TORCH.get());
        // The wall torch's item is the resin torch, so both drop the resin torch.
        dropSelf(BlockRegistry.RESIN_WALL_TORCH.get());
        dropSelf(BlockRegistry.RESIN_LANTERN.get());
        // dropSelf has no tool condition, so the campfire drops itself whatever tool breaks it.
        dropSelf(BlockRegistry.RESIN_CAMPFIRE.get());
        dropSelf(BlockRegistry.PALE_MOSSY_COBBLESTONE.get());
        dropSelf(BlockRegistry.PALE_MOSSY_COBBLESTONE_STAIRS.get());
        // The pale mossy cobblestone slab uses the slab helper, so a double slab yields two.
        DropSlab(BlockRegistry.PALE_MOSSY_COBBLESTONE_SLAB.get());
        // Wall connection shapes are state properties, so a self drop covers every shape.
        dropSelf(BlockRegistry.PALE_MOSSY_COBBLESTONE_WALL.get());
        dropSelf(BlockRegistry.PALE_MOSSY_STONE_BRICKS.get());
        dropSelf(BlockRegistry.PALE_MOSSY_STONE_BRICK_STAIRS.get());
        // Like every slab in this list, this one goes through the slab helper for the double-slab
        // count.
        DropSlab(BlockRegistry.PALE_MOSSY_STONE_BRICK_SLAB.get());
        dropSelf(BlockRegistry.PALE_MOSSY_STONE_BRICK_WALL.get());
        dropSelf(BlockRegistry.DRIED_RESIN_CLUMP.get());
        dropSelf(BlockRegistry.DRIED_RESIN_BLOCK.get());
        dropSelf(BlockRegistry.DRIED_RESIN_STAIRS.get());
        // Dried resin slab, handled by the same slab helper.
        DropSlab(BlockRegistry.DRIED_RESIN_SLAB.get());
        dropSelf(BlockRegistry.DRIED_RESIN_BRICKS.get());
        dropSelf(BlockRegistry.DRIED_RESIN_BRICK_STAIRS.get());
        // The dried resin brick slab uses the slab helper too, so that its double form drops two.
        DropSlab(BlockRegistry.DRIED_RESIN_BRICK_SLAB.get());
        dropSelf(BlockRegistry.DRIED_RESIN_BRICK_WALL.get());
        // This is the last entry. A block added to the register after it still needs a line here.
        dropSelf(BlockRegistry.DRIED_CHISELED_RESIN_BRICKS.get());
    }

    /**
     * Only the lower half's loot table yields the door item, so a door broken as a whole drops one
     * item, not one for each half.
     */
    public void DropDoors(Block block){
        // The table is keyed by the door block, so both halves share it. The condition tests the
        // HALF property of the state being broken.
        this.add(block, createSinglePropConditionTable(block, DoorBlock.HALF, DoubleBlockHalf.LOWER));
    }

    /**
     * Drops two items when the block is a double slab and one otherwise. A self drop would lose
     * the second slab.
     */
    public void DropSlab(Block block){
        // The vanilla slab builder sets the count to 2 when the state's type is double. It also
        // applies explosion decay to the drop.
        this.add(block, createSlabItemTable(block));
    }

    /**
     * Uses createAttachedStemDrops for whichever stem is passed, so the given item drops instead
     * of the block.
     */
    public void DropStem(Block block, Item item) {
        // The block and the item are passed separately, so the block whose table this is never
        // appears among the drops.
        this.add(block, createAttachedStemDrops(block, item));
    }

    /**
     * Lists the register's entries in order, unwrapping each holder to its block. The base class
     * walks this list once after generate to check that every block has a table.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Known blocks are every entry of BlockRegistry.BLOCKS. A block added there without a
        // matching call in generate stops data generation.
        return BlockRegistry.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
