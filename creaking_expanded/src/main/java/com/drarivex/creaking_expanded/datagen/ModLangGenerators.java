/*
 * Generates the en_us language file for the mod, holding a single entry that names the sight
 * block.
 */
package com.drarivex.creaking_expanded.datagen;

import com.drarivex.creaking_expanded.registry.BlockRegistry;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModLangGenerators extends LanguageProvider {
    public ModLangGenerators(PackOutput output) {
        super(output, "creaking_expanded", "en_us");
    }

    @Override
    protected void addTranslations() {
        add(BlockRegistry.SIGHT_BLOCK.get(), "Sight Block");
    }
}
