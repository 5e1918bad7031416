/*
 * Gives an animated energy swirl over a pale creeper's body, but only while the subclass reports
 * it as powered. Subclasses choose the model, texture and horizontal scroll speed. The base class
 * fixes the vertical speed and does the drawing.
 */
package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.renderstate.PaleCreeperRenderState;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

/**
 * Subclasses must supply all four hooks. The texture hook takes the base PaleCreeperRenderState,
 * not S, so it can only read fields every pale creeper state has.
 */
public abstract class CustomEnergySwirlLayer<S extends PaleCreeperRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
    public CustomEnergySwirlLayer(RenderLayerParent<S, M> renderLayerParent) {
        super(renderLayerParent);
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, S livingEntityRenderState, float yRot, float xRot) {
        // When not powered, nothing is submitted for this frame.
        if (this.isPowered(livingEntityRenderState)) {
            float ticks = livingEntityRenderState.ageInTicks;
            // The model comes from the subclass rather than the parent renderer, so it can be a
            // differently shaped or inflated copy of the body.
            M entityModel = this.model();
            // The offsets wrap with % 1.0, so for non-negative ticks they stay in [0, 1). The
            // vertical offset repeats every 100 ticks.
            // Posed from the same render state when drawn, so the swirl lines up with the
            // animated body.
            submitNodeCollector.order(1).submitModel(entityModel, livingEntityRenderState, poseStack, RenderTypes.energySwirl(this.getTextureLocation(livingEntityRenderState), this.xOffset(ticks) % 1.0F, (ticks * 0.01F) % 1.0F), packedLight, OverlayTexture.NO_OVERLAY, -8355712, null, livingEntityRenderState.outlineColor, null);
        }
    }

    protected abstract boolean isPowered(S livingEntityRenderState);

    /**
     * Any rate works, because the result is wrapped with % 1.0 before use. A rate of 0.01 at 250
     * ticks gives 2.5, which becomes 0.5.
     */
    protected abstract float xOffset(float ticks);

    protected abstract Identifier getTextureLocation(PaleCreeperRenderState renderState);

    protected abstract M model();
}
