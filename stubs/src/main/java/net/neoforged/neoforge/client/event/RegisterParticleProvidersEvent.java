// Stand-in for NeoForge's RegisterParticleProvidersEvent: keeps each provider, made with a
// stand-in sprite set.
package net.neoforged.neoforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    private static final TextureAtlasSprite SPRITE = new TextureAtlasSprite(Identifier.withDefaultNamespace("missingno"));
    /**
     * Every particle gets this one sprite whatever the random source; the game's sprite sets pick
     * among the textures listed for the particle.
     */
    private static final SpriteSet SPRITES = new SpriteSet() {
        @Override
        public TextureAtlasSprite get(RandomSource random) {
            return SPRITE;
        }
    };
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.create(SPRITES));
    }

    public Map<ParticleType<?>, ParticleProvider<?>> providers() {
        return providers;
    }
}
