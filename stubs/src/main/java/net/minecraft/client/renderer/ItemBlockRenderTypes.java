// Stand-in for Minecraft's ItemBlockRenderTypes: keeps the render layer set per block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    private static final Map<Block, ChunkSectionLayer> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, ChunkSectionLayer layer) {
        LAYERS.put(block, layer);
    }

    /** The layer set for a block, or null when none was set. */
    @Nullable
    public static ChunkSectionLayer getRenderLayer(Block block) {
        return LAYERS.get(block);
    }
}
