package com.drarivex.creaking_expanded.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

/**
 * A small quad that hangs in the air and drifts slowly, like the motes under a spore blossom. The
 * creaking eyes and both moths use it; their sprite sets alone tell them apart.
 */
public class CreakingEyeParticles extends SingleQuadParticle {
    protected CreakingEyeParticles(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, TextureAtlasSprite sprite) {
        super(level, x, y, z, xd, yd, zd, sprite);
        // Hardly any gravity and no drag, so the particle keeps drifting the way it was sent.
        this.gravity = 0.01F;
        this.friction = 1.0F;
        this.hasPhysics = false;
        this.quadSize *= 0.75F;
    }

    public static class SporeBlossomAirProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public SporeBlossomAirProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd, RandomSource random) {
            // Sinks slowly whatever speed it was spawned with, and lives 1 to 5 seconds.
            CreakingEyeParticles particle = new CreakingEyeParticles(level, x, y, z, (random.nextFloat() - 0.5) * 0.01,
                    -0.01 - random.nextFloat() * 0.01, (random.nextFloat() - 0.5) * 0.01, this.sprites.get(random));
            particle.lifetime = 20 + random.nextInt(80);
            return particle;
        }
    }
}
