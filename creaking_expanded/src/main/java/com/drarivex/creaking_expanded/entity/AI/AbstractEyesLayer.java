/*
 * Overlays the parent entity model with the texture in the render state's eye_texture. It draws
 * this through the eyes render type as a second pass on top of the body. Subclasses only bind the
 * state and model types and hand in the owning renderer.
 */
package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.renderstate.PaleEyeRenderState;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class AbstractEyesLayer<S extends PaleEyeRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {

    public AbstractEyesLayer(RenderLayerParent<S, M> renderer) {
        super(renderer);
    }

    /**
     * Reuses the parent's pose stack so the overlay lines up with the body, and passes NO_OVERLAY
     * so hurt tinting never reaches this layer.
     */
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, S renderState, float yRot, float xRot) {
        submitNodeCollector.submitModel(this.getParentModel(), renderState, poseStack, RenderTypes.eyes(renderState.eye_texture), packedLight, OverlayTexture.NO_OVERLAY, renderState.outlineColor, null);
    }
}
