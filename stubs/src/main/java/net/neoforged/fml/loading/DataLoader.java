// Stand-in for NeoForge's datapack loading, run by the Launcher: makes the declared datapack
// registries, reads their entries (and loot tables) from data/<ns>/<registry path>/*.json through
// their codecs, and reads data/<ns>/tags/<registry path>/*.json into every registry's tags. The
// game's own data (its tags) lies in the stand-in's resources and loads before the mod's.
package net.neoforged.fml.loading;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.equipment.trim.TrimPattern;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.registries.DataPackRegistryEvent;
import net.neoforged.neoforge.registries.RegistryBuilder;

final class DataLoader {
    private final List<DataPackRegistryEvent.DataPackRegistryData<?>> declared = new ArrayList<>();

    /** Makes the (still empty) registries that mods declared, and the game's loot-table, configured-feature,
     * banner-pattern and trim-pattern registries. */
    void declare(DataPackRegistryEvent.NewRegistry event) {
        // Loot tables are made as a datapack registry here, while the game loads them as a
        // reloadable registry after the datapack ones. The game's other datapack registries, such
        // as biomes, are not made.
        declared.add(new DataPackRegistryEvent.DataPackRegistryData<>(Registries.LOOT_TABLE, LootTable.CODEC, null,
                new RegistryBuilder<>(Registries.LOOT_TABLE)));
        declared.add(new DataPackRegistryEvent.DataPackRegistryData<>(Registries.CONFIGURED_FEATURE, ConfiguredFeature.DIRECT_CODEC, null,
                new RegistryBuilder<>(Registries.CONFIGURED_FEATURE)));
        declared.add(new DataPackRegistryEvent.DataPackRegistryData<>(Registries.BANNER_PATTERN, BannerPattern.DIRECT_CODEC, null,
                new RegistryBuilder<>(Registries.BANNER_PATTERN)));
        declared.add(new DataPackRegistryEvent.DataPackRegistryData<>(Registries.TRIM_PATTERN, TrimPattern.DIRECT_CODEC, null,
                new RegistryBuilder<>(Registries.TRIM_PATTERN)));
        declared.addAll(event.getRegistries());
        for (DataPackRegistryEvent.DataPackRegistryData<?> data : declared) {
            RegistryAccess.INSTANCE.dataPackRegistries.put(data.key(), data.builder().create());
        }
    }

    /** Reads the entries, then the tags of every registry, from the game's data and root/data. */
    void load(Path root) {
        try {
            Path host = Path.of(DataLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (Files.isRegularFile(host)) {
                host = FileSystems.newFileSystem(host).getPath("/");
            }
            loadAll(List.of(host.resolve("data"), root.resolve("data")));
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void loadAll(List<Path> data) throws IOException {
        for (DataPackRegistryEvent.DataPackRegistryData<?> entry : declared) {
            loadEntries(data, entry);
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES.values()) {
            loadTags(data, registry);
        }
        for (Registry<?> registry : RegistryAccess.INSTANCE.dataPackRegistries.values()) {
            loadTags(data, registry);
        }
    }

    private <T> void loadEntries(List<Path> data, DataPackRegistryEvent.DataPackRegistryData<T> entry) throws IOException {
        Registry<T> registry = RegistryAccess.INSTANCE.lookupOrThrow(entry.key());
        Codec<T> codec = entry.codec();
        for (Map.Entry<Identifier, Path> file : jsonFiles(data, directory(entry.key())).entrySet()) {
            // The first file that fails to parse throws at once, whereas the game gathers the
            // errors of every registry and file before failing.
            T value = codec.parse(JsonOps.INSTANCE, read(file.getValue()))
                    .mapError(e -> "Couldn't read " + file.getValue() + ": " + e).getOrThrow();
            registry.registerForHolder(file.getKey(), value);
        }
        if (registry.size() > entry.builder().getMaxId() + 1) {
            throw new IllegalStateException(entry.key().identifier() + " holds " + registry.size() + " entries, more than its max id allows");
        }
    }

    private <T> void loadTags(List<Path> data, Registry<T> registry) throws IOException {
        Map<Identifier, List<JsonElement>> files = new LinkedHashMap<>();
        // Files are keyed by id, and a later data folder's file overwrites an earlier one. So a
        // mod's tag file replaces the game's tag of the same id instead of adding to it, as
        // Minecraft does unless "replace" is true; that field is never read here.
        for (Map.Entry<Identifier, Path> file : jsonFiles(data, "tags/" + directory(registry.key())).entrySet()) {
            JsonObject json = read(file.getValue()).getAsJsonObject();
            List<JsonElement> values = new ArrayList<>();
            json.getAsJsonArray("values").forEach(values::add);
            files.put(file.getKey(), values);
        }
        for (Identifier id : files.keySet()) {
            Set<Holder<T>> members = new LinkedHashSet<>();
            if (resolve(registry, files, id, members, new HashSet<>())) {
                TagKey<T> tag = TagKey.create(registry.key(), id);
                members.forEach(holder -> registry.bindTag(tag, holder));
            }
        }
    }

    /** Collects a tag's members, following #nested tags; false (and a message) if a required entry is missing. */
    private <T> boolean resolve(Registry<T> registry, Map<Identifier, List<JsonElement>> files, Identifier id, Set<Holder<T>> members, Set<Identifier> seen) {
        if (!seen.add(id)) {
            return true;
        }
        for (JsonElement value : files.getOrDefault(id, List.of())) {
            boolean required = !value.isJsonObject() || !value.getAsJsonObject().has("required") || value.getAsJsonObject().get("required").getAsBoolean();
            String name = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
            boolean found;
            if (name.startsWith("#")) {
                Identifier nested = Identifier.parse(name.substring(1));
                found = files.containsKey(nested) && resolve(registry, files, nested, members, seen);
            } else {
                found = registry.get(Identifier.parse(name)).map(members::add).isPresent();
            }
            // Stops at the first missing required entry and prints only that one, whereas
            // Minecraft's tag loader reports every missing reference of the tag.
            if (!found && required) {
                System.out.println("Tag " + registry.key().identifier() + " / " + id + " not loaded: missing " + name);
                return false;
            }
        }
        return true;
    }

    /** The folder of a registry's files: its path, under its namespace folder unless that is minecraft. */
    private static String directory(ResourceKey<?> registryKey) {
        Identifier id = registryKey.identifier();
        return id.getNamespace().equals(Identifier.DEFAULT_NAMESPACE) ? id.getPath() : id.getNamespace() + "/" + id.getPath();
    }

    /** Every data/<ns>/<directory>/**.json of each data folder, keyed by ns:relative path without .json. */
    private static Map<Identifier, Path> jsonFiles(List<Path> datas, String directory) throws IOException {
        Map<Identifier, Path> files = new LinkedHashMap<>();
        for (Path data : datas) {
            if (Files.isDirectory(data)) {
                jsonFiles(data, directory, files);
            }
        }
        return files;
    }

    private static void jsonFiles(Path data, String directory, Map<Identifier, Path> files) throws IOException {
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path namespace : namespaces.sorted().toList()) {
                Path dir = namespace.resolve(directory);
                if (!Files.isDirectory(dir)) {
                    continue;
                }
                try (Stream<Path> walk = Files.walk(dir)) {
                    for (Path file : walk.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                        String path = dir.relativize(file).toString().replace('\\', '/');
                        files.put(Identifier.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)), file);
                    }
                }
            }
        }
    }

    private static JsonElement read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader);
        }
    }

    /** Prints per datapack registry the entries loaded, and the tags of the mod's namespace. */
    void print(String modId) {
        for (Map.Entry<ResourceKey<?>, Registry<?>> entry : RegistryAccess.INSTANCE.dataPackRegistries.entrySet()) {
            System.out.println("datapack registry " + entry.getKey().identifier() + " (" + entry.getValue().size() + "): "
                    + String.join(", ", entry.getValue().keySet().stream().map(Object::toString).toList()));
        }
        List<Registry<?>> all = new ArrayList<>(BuiltInRegistries.REGISTRIES.values());
        all.addAll(RegistryAccess.INSTANCE.dataPackRegistries.values());
        for (Registry<?> registry : all) {
            registry.tags().forEach((tag, members) -> {
                if (tag.location().getNamespace().equals(modId)) {
                    System.out.println("tag " + registry.key().identifier() + " / " + tag.location() + ": "
                            + String.join(", ", members.stream().map(Holder::getRegisteredName).toList()));
                }
            });
        }
    }
}
