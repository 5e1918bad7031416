package com.drarivex.creaking_expanded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.EntityRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.Test;

/** The launcher constructs the mod and every deferred register fills. */
class LaunchTest {
    @Test
    void launcherLoadsTheModAndFillsItsRegisters() throws Exception {
        Launcher launcher = Launcher.boot();
        assertTrue(launcher.mod instanceof CreakingExpanded);
        assertEquals(BlockRegistry.SIGHT_BLOCK.get(), BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "sight_block")));
        assertEquals(8, BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals(CreakingExpanded.MODID)).count());
        assertEquals("creaking_expanded:spriteling", BuiltInRegistries.ENTITY_TYPE.getKey(EntityRegistry.SPITELING.get()).toString());
    }
}
