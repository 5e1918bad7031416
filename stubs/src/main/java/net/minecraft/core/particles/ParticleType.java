// Stand-in for Minecraft's ParticleType; members as the mod calls them.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
}
