// Stand-in for Minecraft's BlockLootSubProvider: keeps the table each block is given, built in the
// game's loot-table JSON form, and hands every known block's table on (failing on a block without one).
package net.minecraft.data.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Builds each table as a list of JSON pool objects, where the game builds typed loot pools and
 * entries.
 */
public abstract class BlockLootSubProvider {
    protected final HolderLookup.Provider registries;
    protected final Map<Block, LootTable.Builder> map = new LinkedHashMap<>();

    /**
     * explosionResistant and enabledFeatures are ignored here. In the game, the first makes the
     * explosion condition and decay be skipped for those items, and the second limits the known
     * blocks to enabled ones.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.registries = registries;
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    /** Runs generate() and hands on each known block's table under blocks/<path>. */
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        // The game takes each block's own loot table key and skips blocks that have none. After
        // the loop it also fails on tables made for anything that is not a known block. This stub
        // builds blocks/<path> from the registry id for every known block and leaves extra tables
        // unwritten without an error.
        for (Block block : getKnownBlocks()) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(block);
            ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()));
            if (!map.containsKey(block)) {
                throw new IllegalStateException("Missing loot table '" + key.identifier() + "' for '" + id + "'");
            }
            output.accept(key, map.get(block));
        }
    }

    protected void add(Block block, LootTable.Builder builder) {
        map.put(block, builder);
    }

    public void dropSelf(Block block) {
        add(block, table(pool(item(block), true)));
    }

    public void dropPottedContents(Block pot) {
        add(pot, table(pool(item(Items.FLOWER_POT), true), pool(item(((FlowerPotBlock) pot).getPotted()), true)));
    }

    protected LootTable.Builder createSlabItemTable(Block block) {
        JsonObject doubled = function("minecraft:set_count");
        doubled.addProperty("add", false);
        doubled.add("conditions", conditions(stateIs(block, "type", "double")));
        doubled.addProperty("count", 2);
        return table(pool(functions(item(block), doubled, function("minecraft:explosion_decay")), false));
    }

    protected LootTable.Builder createAttachedStemDrops(Block stem, Item seeds) {
        return table(pool(functions(item(seeds), seedCount(0.53333336F), function("minecraft:explosion_decay")), false));
    }

    /** A growing stem: the chance of each of the three seeds rises with its age, 0 to 7. */
    protected LootTable.Builder createStemDrops(Block stem, Item seeds) {
        JsonObject[] counts = new JsonObject[9];
        for (int age = 0; age < 8; age++) {
            counts[age] = seedCount((age + 1) / 15.0F);
            counts[age].add("conditions", conditions(stateIs(stem, "age", String.valueOf(age))));
        }
        counts[8] = function("minecraft:explosion_decay");
        return table(pool(functions(item(seeds), counts), false));
    }

    /** Three tries at one seed each, with chance p. */
    private static JsonObject seedCount(float p) {
        JsonObject count = function("minecraft:set_count");
        JsonObject binomial = new JsonObject();
        binomial.addProperty("type", "minecraft:binomial");
        binomial.addProperty("n", 3);
        binomial.addProperty("p", p);
        count.addProperty("add", false);
        count.add("count", binomial);
        return count;
    }

    protected <T extends Comparable<T>> LootTable.Builder createSinglePropConditionTable(Block block, Property<T> property, T value) {
        JsonObject entry = item(block);
        entry.add("conditions", conditions(stateIs(block, property.getName(), property.getName(value))));
        return table(pool(entry, true));
    }

    private static LootTable.Builder table(JsonObject... pools) {
        LootTable.Builder table = new LootTable.Builder();
        for (JsonObject pool : pools) {
            table.pools.add(pool);
        }
        return table;
    }

    /** One roll over one entry; survivesExplosion adds the game's survives_explosion condition. */
    private static JsonObject pool(JsonObject entry, boolean survivesExplosion) {
        JsonObject pool = new JsonObject();
        if (survivesExplosion) {
            JsonObject condition = new JsonObject();
            condition.addProperty("condition", "minecraft:survives_explosion");
            pool.add("conditions", conditions(condition));
        }
        JsonArray entries = new JsonArray();
        entries.add(entry);
        pool.add("entries", entries);
        pool.addProperty("rolls", 1);
        return pool;
    }

    private static JsonObject item(ItemLike item) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return entry;
    }

    private static JsonObject function(String type) {
        JsonObject function = new JsonObject();
        function.addProperty("function", type);
        return function;
    }

    private static JsonObject functions(JsonObject entry, JsonObject... functions) {
        JsonArray list = new JsonArray();
        for (JsonObject function : functions) {
            list.add(function);
        }
        entry.add("functions", list);
        return entry;
    }

    private static JsonObject stateIs(Block block, String property, String value) {
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:block_state_property");
        condition.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
        JsonObject properties = new JsonObject();
        properties.addProperty(property, value);
        condition.add("properties", properties);
        return condition;
    }

    private static JsonArray conditions(JsonObject condition) {
        JsonArray list = new JsonArray();
        list.add(condition);
        return list;
    }
}
