/*
 * Checks what the mod's client registration produces after the launcher boots. Each layer location
 * in EntityBits must get a layer definition that bakes into model parts. Exactly the mod's 24
 * cutout blocks must get the cutout render layer. Six particle types must each get a provider, and
 * the creaking-eye particle's lifetime must fall within set bounds.
 */
package com.drarivex.creaking_expanded.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.registry.ParticleRegistry;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.Test;

/** What the mod's client listeners register: layer definitions, CUTOUT render layers and particle providers. */
class ClientRegistrationTest {
    /** Every model layer location in EntityBits gets a layer definition that bakes into parts. */
    @Test
    void everyLayerLocationHasADefinitionThatBakes() throws Exception {
        Launcher launcher = Launcher.boot();
        // Counts only fields whose static value is a ModelLayerLocation, so the total of 11 fails
        // if a layer is added or dropped.
        int layers = 0;
        for (Field field : CreakingExpanded.EntityBits.class.getFields()) {
            if (field.get(null) instanceof ModelLayerLocation layer) {
                layers++;
                assertTrue(launcher.entityModels.roots().containsKey(layer), layer.toString());
                // Baking must yield at least one child part, so an empty definition fails.
                assertFalse(launcher.entityModels.bakeLayer(layer).children().isEmpty(), layer.toString());
            }
        }
        assertEquals(11, layers);
    }

    /** Client setup gives the 24 blocks of the CUTOUT list the cutout layer and no other block any layer. */
    @Test
    void cutoutListGivesItsBlocksTheCutoutLayer() throws Exception {
        Launcher.boot();
        // Keeps only blocks in the mod's namespace that got a render layer; null means none was
        // set.
        List<ChunkSectionLayer> set = BuiltInRegistries.BLOCK.stream().filter(b -> BuiltInRegistries.BLOCK.getKey(b).getNamespace().equals(CreakingExpanded.MODID))
                .map(ItemBlockRenderTypes::getRenderLayer).filter(l -> l != null).toList();
        // Exactly 24 entries, all CUTOUT, means no mod block has another layer.
        assertEquals(24, set.size());
        assertTrue(set.stream().allMatch(l -> l == ChunkSectionLayer.CUTOUT));
    }

    /** Each of the six particle types has a provider; a creaking-eye particle lives 20 to 99 ticks. */
    @Test
    @SuppressWarnings("unchecked")
    void particleProvidersMakeEachParticle() throws Exception {
        Launcher launcher = Launcher.boot();
        ClientLevel level = new ClientLevel();
        for (Supplier<SimpleParticleType> type : List.of(ParticleRegistry.CREAKING_EYES, ParticleRegistry.RESIN_MOTH, ParticleRegistry.PALE_MOTH,
                ParticleRegistry.RESIN_BLOB, ParticleRegistry.FOG_BLOB, ParticleRegistry.RESIN_BEAM)) {
            assertTrue(launcher.particleProviders.containsKey(type.get()), type.get().toString());
        }
        // Creates a creaking-eye particle through its registered provider at (0, 64, 0), with
        // speed 1 on each axis.
        Particle eye = ((ParticleProvider<SimpleParticleType>) launcher.particleProviders.get(ParticleRegistry.CREAKING_EYES.get()))
                .createParticle(ParticleRegistry.CREAKING_EYES.get(), level, 0, 64, 0, 1, 1, 1, RandomSource.create());
        // Being alive after 20 ticks and dead after 100 in all bounds the lifetime at both ends.
        for (int i = 0; i < 20; i++) eye.tick();
        assertTrue(eye.isAlive(), "lives at least 20 ticks");
        for (int i = 0; i < 80; i++) eye.tick();
        assertFalse(eye.isAlive(), "gone within 100 ticks");
    }
}
