/*
 * Registers particle providers on the client only. At the provider registration event, each of six
 * mod particle types is tied to a provider factory that receives the type's sprite set: three use
 * the mod's own provider and three use vanilla ones.
 */
package com.drarivex.creaking_expanded.registry;

import com.drarivex.creaking_expanded.particles.CreakingEyeParticles;

import net.minecraft.client.particle.BubbleParticle;
import net.minecraft.client.particle.SpellParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(modid = "creaking_expanded", value = Dist.CLIENT)
public class ClientRegistry {

    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // These three types share one provider and differ only in their sprite sets.
        event.registerSpriteSet(ParticleRegistry.CREAKING_EYES.get(), CreakingEyeParticles.SporeBlossomAirProvider::new);
        event.registerSpriteSet(ParticleRegistry.RESIN_MOTH.get(), CreakingEyeParticles.SporeBlossomAirProvider::new);
        event.registerSpriteSet(ParticleRegistry.PALE_MOTH.get(), CreakingEyeParticles.SporeBlossomAirProvider::new);
        // The two blob types use the vanilla spell particle provider, and the beam type uses the
        // vanilla bubble provider, each with its own sprite set.
        event.registerSpriteSet(ParticleRegistry.RESIN_BLOB.get(), SpellParticle.Provider::new);
        event.registerSpriteSet(ParticleRegistry.FOG_BLOB.get(), SpellParticle.Provider::new);
        event.registerSpriteSet(ParticleRegistry.RESIN_BEAM.get(), BubbleParticle.Provider::new);
    }
}
