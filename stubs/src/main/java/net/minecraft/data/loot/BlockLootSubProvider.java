// Stand-in for Minecraft's BlockLootSubProvider: keeps the table each block is given.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider {
    protected final HolderLookup.Provider registries;
    protected final Map<Block, LootTable.Builder> map = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.registries = registries;
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    protected void add(Block block, LootTable.Builder builder) {
        map.put(block, builder);
    }

    public void dropSelf(Block block) {
        add(block, new Table("self", List.of(block)));
    }

    public void dropPottedContents(Block pot) {
        add(pot, new Table("potted_contents", List.of(pot)));
    }

    protected LootTable.Builder createSlabItemTable(Block block) {
        return new Table("slab", List.of(block));
    }

    protected LootTable.Builder createAttachedStemDrops(Block stem, Item seeds) {
        return new Table("attached_stem", List.of(stem, seeds));
    }

    protected <T extends Comparable<T>> LootTable.Builder createSinglePropConditionTable(Block block, Property<T> property, T value) {
        return new Table("single_prop", List.of(block, property, value));
    }

    /** The table a helper made: which helper, and what it was given. */
    public static class Table extends LootTable.Builder {
        public final String kind;
        public final List<Object> given;

        Table(String kind, List<Object> given) {
            this.kind = kind;
            this.given = given;
        }
    }
}
