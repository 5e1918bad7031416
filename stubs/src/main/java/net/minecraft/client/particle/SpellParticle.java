// Stand-in for Minecraft's SpellParticle: a slowly rising, fading quad.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

public class SpellParticle extends SingleQuadParticle {
    SpellParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, TextureAtlasSprite sprite) {
        // Unlike Minecraft's, sets no upward drift, friction, random lifetime or fading;
        // Particle's defaults apply.
        super(level, x, y, z, xd, yd, zd, sprite);
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd, RandomSource random) {
            return new SpellParticle(level, x, y, z, xd, yd, zd, sprites.get(random));
        }
    }
}
