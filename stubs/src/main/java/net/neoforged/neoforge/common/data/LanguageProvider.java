// Stand-in for NeoForge's LanguageProvider: keeps the names each add(...) is given and writes them
// as assets/<modid>/lang/<locale>.json.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String locale;
    public final Map<Block, String> blockNames = new LinkedHashMap<>();

    protected LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    public void add(Block block, String name) {
        // Adding the same block twice keeps the last name here, whereas NeoForge's
        // LanguageProvider throws IllegalStateException on a duplicate translation key.
        blockNames.put(block, name);
    }

    @Override
    public void run() throws IOException {
        addTranslations();
        JsonObject json = new JsonObject();
        blockNames.forEach((block, name) -> json.addProperty(block.getDescriptionId(), name));
        DataProvider.saveStable(json, output.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json"));
    }

    @Override
    public String getName() {
        return "Languages: " + locale;
    }
}
