// Stand-in for Minecraft's ChunkSectionLayer: the block render layers the mod names.
package net.minecraft.client.renderer.chunk;

public enum ChunkSectionLayer {
    CUTOUT
}
