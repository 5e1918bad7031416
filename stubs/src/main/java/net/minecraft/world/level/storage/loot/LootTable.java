// Stand-in for Minecraft's LootTable: pools of weighted item entries, read from
// data/<ns>/loot_table/*.json into the LOOT_TABLE datapack registry, rolled into item stacks.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    public static final Codec<LootTable> CODEC = Pool.CODEC.listOf().optionalFieldOf("pools", List.of())
            .xmap(LootTable::new, table -> table.pools).codec();
    private final List<Pool> pools;

    public LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    /** The loaded table for a key, or null when no data file gave one. */
    @SuppressWarnings("unchecked")
    public static LootTable get(ResourceKey<LootTable> key) {
        Registry<LootTable> registry = (Registry<LootTable>) RegistryAccess.INSTANCE.dataPackRegistries.get(Registries.LOOT_TABLE);
        return registry == null ? null : registry.getValue(key);
    }

    /** Rolls every pool: each roll picks one entry by weight and yields its stack. */
    public List<ItemStack> getRandomItems(RandomSource random) {
        List<ItemStack> stacks = new ArrayList<>();
        for (Pool pool : pools) {
            int total = pool.entries().stream().mapToInt(Entry::weight).sum();
            for (int roll = 0; roll < pool.rolls() && total > 0; roll++) {
                int pick = random.nextInt(total);
                for (Entry entry : pool.entries()) {
                    pick -= entry.weight();
                    if (pick < 0) {
                        stacks.add(new ItemStack(entry.item().value(), entry.count()));
                        break;
                    }
                }
            }
        }
        return stacks;
    }

    public record Pool(int rolls, List<Entry> entries) {
        public static final Codec<Pool> CODEC = RecordCodecBuilder.create(i -> i.group(
                ExtraCodecs.intRange(0, Integer.MAX_VALUE).optionalFieldOf("rolls", 1).forGetter(Pool::rolls),
                Entry.CODEC.listOf().fieldOf("entries").forGetter(Pool::entries)).apply(i, Pool::new));
    }

    /** One item ("name"), its weight among the pool's entries and the stack size it drops. */
    public record Entry(Holder<Item> item, int weight, int count) {
        public static final Codec<Entry> CODEC = RecordCodecBuilder.create(i -> i.group(
                Item.CODEC.fieldOf("name").forGetter(Entry::item),
                ExtraCodecs.POSITIVE_INT.optionalFieldOf("weight", 1).forGetter(Entry::weight),
                ExtraCodecs.POSITIVE_INT.optionalFieldOf("count", 1).forGetter(Entry::count)).apply(i, Entry::new));
    }

    /** A table being built; data providers hand these over per block. Its pools in the game's JSON form. */
    public static class Builder {
        public final JsonArray pools = new JsonArray();
    }
}
