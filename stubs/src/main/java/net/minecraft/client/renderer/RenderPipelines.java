// Stand-in for Minecraft's RenderPipelines: the pipelines named by the render types in use.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class RenderPipelines {
    public static final RenderPipeline ENTITY_CUTOUT_NO_CULL = new RenderPipeline("entity_cutout_no_cull");
    public static final RenderPipeline EYES = new RenderPipeline("eyes");
    public static final RenderPipeline ENERGY_SWIRL = new RenderPipeline("energy_swirl");
    public static final RenderPipeline GLINT = new RenderPipeline("glint");
}
