package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.model.AncientSpriteModel;
import com.drarivex.creaking_expanded.entity.renderstate.AncientSpriteRenderState;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;

/**
 * Redraws the ancient sprite with its eye texture from the render state, full bright, so the eyes
 * glow. A sleeping sprite has its eyes shut, so nothing is drawn while it sleeps.
 */
public class AncientSpriteEmissiveLayer extends RenderLayer<AncientSpriteRenderState, AncientSpriteModel> {
    public AncientSpriteEmissiveLayer(RenderLayerParent<AncientSpriteRenderState, AncientSpriteModel> renderLayerParent) {
        super(renderLayerParent);
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, AncientSpriteRenderState renderState, float yRot, float xRot) {
        if (!renderState.sleepingAnimation.isStarted()) {
            // The eyes render type ignores the light value, so the texture shows at full brightness.
            submitNodeCollector.order(1).submitModel(this.getParentModel(), renderState, poseStack, RenderTypes.eyes(renderState.eye_texture), packedLight, OverlayTexture.NO_OVERLAY, renderState.outlineColor, null);
        }
    }
}
