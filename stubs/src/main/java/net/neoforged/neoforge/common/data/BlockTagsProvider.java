// Stand-in for NeoForge's BlockTagsProvider: keeps the members each tag(key) appender is given and
// writes each tag as data/<ns>/tags/block/<path>.json.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
    protected final PackOutput output;
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    protected final Map<TagKey<Block>, TagAppender> builders = new LinkedHashMap<>();

    protected BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender tag(TagKey<Block> tag) {
        return builders.computeIfAbsent(tag, k -> new TagAppender());
    }

    @Override
    public void run() throws IOException {
        addTags(lookupProvider.join());
        for (Map.Entry<TagKey<Block>, TagAppender> entry : builders.entrySet()) {
            JsonArray values = new JsonArray();
            // All "#tag" references are written ahead of all block ids, whatever order add and
            // addTag were called in, whereas NeoForge's tag builder keeps its entries in call
            // order.
            entry.getValue().tags.forEach(tag -> values.add("#" + tag.location()));
            entry.getValue().blocks.forEach(block -> values.add(BuiltInRegistries.BLOCK.getKey(block).toString()));
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.saveStable(json, output.getOutputFolder().resolve("data/" + entry.getKey().location().getNamespace()
                    + "/tags/block/" + entry.getKey().location().getPath() + ".json"));
        }
    }

    @Override
    public String getName() {
        return "Block Tags: " + modId;
    }

    public static class TagAppender {
        public final List<Block> blocks = new ArrayList<>();
        public final List<TagKey<Block>> tags = new ArrayList<>();

        public TagAppender add(Block... values) {
            blocks.addAll(Arrays.asList(values));
            return this;
        }

        public TagAppender addTag(TagKey<Block> tag) {
            tags.add(tag);
            return this;
        }
    }
}
