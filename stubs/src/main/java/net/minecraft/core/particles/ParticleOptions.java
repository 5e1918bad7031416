// Stand-in for Minecraft's ParticleOptions; members as the mod calls them.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
