package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.renderstate.PaleEyeRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Base layer that redraws the whole parent model a second time, textured with the eye texture
 * taken from the render state.
 */
@OnlyIn(Dist.CLIENT)
public abstract class AbstractEyesLayer<S extends PaleEyeRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {

    public AbstractEyesLayer(RenderLayerParent<S, M> renderer) {
        super(renderer);
    }

    public void render(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, S s, float yRot, float xRot) {
        // Uses the eyes render type, as vanilla does for glowing eyes. Because the full model is
        // drawn, the texture alone decides where eyes show.
        VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.eyes(s.eye_texture));
        this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
    }
}
