// Stand-in for NeoForge's LanguageProvider: keeps the names each add(...) is given.
package net.neoforged.neoforge.common.data;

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
        blockNames.put(block, name);
    }

    @Override
    public String getName() {
        return "Languages: " + locale;
    }
}
