// Stand-in for Minecraft's RenderTypes: the render type factories the mod and the host use.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

public class RenderTypes {
    /**
     * Builds a new RenderType on every call, unlike Minecraft, which caches one per texture.
     */
    public static RenderType entityCutoutNoCull(Identifier texture) {
        return RenderType.create("entity_cutout_no_cull", RenderSetup.builder(RenderPipelines.ENTITY_CUTOUT_NO_CULL).withTexture("Sampler0", texture).createRenderSetup());
    }

    public static RenderType eyes(Identifier texture) {
        return RenderType.create("eyes", RenderSetup.builder(RenderPipelines.EYES).withTexture("Sampler0", texture).createRenderSetup());
    }

    public static RenderType energySwirl(Identifier texture, float u, float v) {
        return RenderType.create("energy_swirl", RenderSetup.builder(RenderPipelines.ENERGY_SWIRL).withTexture("Sampler0", texture)
                .setTextureTransform(new TextureTransform("offset_texturing", u, v)).createRenderSetup());
    }
}
