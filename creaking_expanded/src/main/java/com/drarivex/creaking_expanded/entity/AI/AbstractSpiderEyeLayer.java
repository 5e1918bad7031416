/*
 * Works like the core layer but draws the pale spider state's eye_texture, so a renderer can stack
 * eyes and core as separate eyes-type passes. Each pass reuses the parent model and pose.
 */
package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.renderstate.PaleSpiderRenderState;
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
public abstract class AbstractSpiderEyeLayer<T extends PaleSpiderRenderState, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public AbstractSpiderEyeLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    /**
     * Passes packedLight through unchanged, so the brightness of this pass depends on both the
     * eyes render type and the light at the entity.
     */
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, T renderState, float yRot, float xRot) {
        submitNodeCollector.submitModel(this.getParentModel(), renderState, poseStack, RenderTypes.eyes(renderState.eye_texture), packedLight, OverlayTexture.NO_OVERLAY, renderState.outlineColor, null);
    }
}
