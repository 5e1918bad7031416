// Stand-in for Minecraft's LootTableProvider: the data step that runs its sub-providers and writes
// each table as data/<ns>/loot_table/<path>.json.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Runs the sub-providers one after another on the calling thread and writes each table at once,
 * where the game returns a future. requiredTables is dropped, so a missing required table or an
 * invalid table passes here, while the game fails the run.
 */
public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
            CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public void run() throws IOException {
        for (SubProviderEntry entry : subProviders) {
            Map<ResourceKey<LootTable>, LootTable.Builder> tables = new LinkedHashMap<>();
            entry.provider().apply(registries.join()).generate(tables::put);
            for (Map.Entry<ResourceKey<LootTable>, LootTable.Builder> table : tables.entrySet()) {
                Identifier id = table.getKey().identifier();
                JsonObject json = new JsonObject();
                json.addProperty("type", "minecraft:" + entry.paramSet().name());
                json.add("pools", table.getValue().pools);
                DataProvider.saveStable(json, output.getOutputFolder().resolve("data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json"));
            }
        }
    }

    @Override
    public String getName() {
        return "Loot Tables";
    }

    /** A sub-provider made from the registries, and the context set its tables use. */
    public record SubProviderEntry(Function<HolderLookup.Provider, ? extends BlockLootSubProvider> provider, ContextKeySet paramSet) {
    }
}
