/*
 * Runs data generation once into a JUnit temporary folder, then checks that the output matches the
 * committed generated resources file for file and string for string. It also spot-checks single
 * outputs: a shaped recipe, three loot tables, a nested vanilla block tag, a language entry, and
 * registry entries read back through RegistryAccess. The shared state is the static folder out,
 * which the @BeforeAll method fills before any test reads it through read. The tests only read
 * that folder, so their order does not matter.
 */
package com.drarivex.creaking_expanded.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.TagRegistry;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data run (into a temp folder): each provider's output, and the committed copy the mod loads. */
class DataRunTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void runData() throws Exception {
        // Every file check below reads what this single run wrote under out.
        Launcher.boot().runData(out);
    }

    /**
     * Takes a path relative to out, such as data/creaking_expanded/recipe/sight_block.json, and
     * parses that file as a JSON object; readString throws if the run did not write the file, and
     * getAsJsonObject throws if the top level is not an object.
     */
    private static JsonObject read(String path) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void dataRunWritesExactlyTheCommittedFiles() throws Exception {
        // A relative path, so it resolves against the working directory, and the test must run
        // from the module root to find the committed copy.
        Path committed = Path.of("src/generated/resources");
        try (Stream<Path> written = Files.walk(out); Stream<Path> kept = Files.walk(committed)) {
            // Compares the two trees as sorted lists of relative paths of regular files only, so
            // directories are ignored; an extra, missing or renamed file fails with both lists
            // shown, and sorting removes any dependence on walk order.
            assertEquals(kept.filter(Files::isRegularFile).map(committed::relativize).sorted().toList(),
                    written.filter(Files::isRegularFile).map(out::relativize).sorted().toList());
        }
        // Reached only once the name lists match, so each written file has a committed twin; whole
        // contents are compared as strings, and the file path serves as the failure message.
        try (Stream<Path> written = Files.walk(out)) {
            for (Path file : written.filter(Files::isRegularFile).toList()) {
                assertEquals(Files.readString(committed.resolve(out.relativize(file))), Files.readString(file), file.toString());
            }
        }
    }

    @Test
    void recipesGiveTheSightBlockItsShapedRecipe() throws Exception {
        JsonObject recipe = read("data/creaking_expanded/recipe/sight_block.json");
        assertEquals("minecraft:crafting_shaped", recipe.get("type").getAsString());
        // The pattern array is compared through its compact JSON text, so the row order and every
        // character in the three rows must match exactly.
        assertEquals("[\"RDR\",\"RHR\",\"RDR\"]", recipe.get("pattern").toString());
        assertEquals("minecraft:creaking_heart", recipe.getAsJsonObject("key").get("H").getAsString());
        // A second recipe: pale pumpkin seeds must come out as a stack of 4.
        assertEquals(4, read("data/creaking_expanded/recipe/pale_pumpkin_seeds.json").getAsJsonObject("result").get("count").getAsInt());
    }

    @Test
    void slabsDropTwoWhenDoubleTheWallTorchDropsTheTorchAndAYoungStemFewerSeeds() throws Exception {
        String slab = read("data/creaking_expanded/loot_table/blocks/dried_resin_slab.json").toString();
        // The loot table is flattened to compact JSON text and searched for fragments, so the
        // check depends on Gson's key order and spacing; the first fragment ties a count of 2 to a
        // condition of type double, and the second names the slab itself as the drop.
        assertTrue(slab.contains("{\"type\":\"double\"}}],\"count\":2") && slab.contains("\"name\":\"creaking_expanded:dried_resin_slab\""), slab);
        assertTrue(read("data/creaking_expanded/loot_table/blocks/resin_wall_torch.json").toString().contains("\"name\":\"creaking_expanded:resin_torch\""));
        String stem = read("data/creaking_expanded/loot_table/blocks/pale_pumpkin_stem.json").toString();
        // Looks for a chance entry with exactly this value and for a block-state condition on age
        // 0; both only need to appear somewhere in the table text.
        assertTrue(stem.contains("\"p\":0.06666667}") && stem.contains("\"properties\":{\"age\":\"0\"}"), stem);
    }

    @Test
    void petrifiedBlocksLoadIntoTheNestedVanillaTags() throws Exception {
        // The vanilla axe tag must hold a reference to the mod's petrified_blocks tag, marked by
        // the # prefix, and the next lines check that this nesting resolves for single blocks at
        // runtime.
        assertTrue(read("data/minecraft/tags/block/mineable/axe.json").toString().contains("#creaking_expanded:petrified_blocks"));
        assertTrue(BlockRegistry.PETRIFIED_PALE_OAK_PLANKS.get().defaultBlockState().is(BlockTags.MINEABLE_WITH_AXE));
        assertTrue(BlockRegistry.PETRIFIED_BAMBOO_LOG.get().defaultBlockState().is(BlockTags.LOGS));
        assertTrue(BlockRegistry.PETRIFIED_OAK_DOOR.get().defaultBlockState().is(BlockTags.DOORS));
    }

    @Test
    void langNamesTheSightBlock() throws Exception {
        // The key follows the block.<namespace>.<path> form that block names use.
        assertEquals("Sight Block", read("assets/creaking_expanded/lang/en_us.json").get("block.creaking_expanded.sight_block").getAsString());
    }

    @Test
    void bannerPatternsAndTheCreakTrimLoadThroughTheirCodecs() throws Exception {
        Launcher.boot();
        var patterns = RegistryAccess.INSTANCE.lookupOrThrow(Registries.BANNER_PATTERN);
        // The banner pattern registry seen through RegistryAccess.INSTANCE must hold exactly four
        // entries.
        assertEquals(4, patterns.size());
        // The first entry of the pattern-item tag must be the very pattern found by its id, which
        // ties the tag to the pattern.
        assertEquals(patterns.getValue(Identifier.parse("creaking_expanded:watcher_basic")), patterns.tags().get(TagRegistry.PATTERN_ITEM_WATCHER_BASIC).get(0).value());
        var creak = RegistryAccess.INSTANCE.lookupOrThrow(Registries.TRIM_PATTERN).getValue(Identifier.parse("creaking_expanded:creak"));
        // The trim's asset id must equal the id it is registered under.
        assertEquals(Identifier.parse("creaking_expanded:creak"), creak.assetId());
    }
}
