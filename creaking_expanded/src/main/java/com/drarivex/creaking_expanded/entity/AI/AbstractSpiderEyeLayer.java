package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.renderstate.PaleSpiderRenderState;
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
 * Same pass as the core layer but drawing eye_texture, so a spider's eyes and core can use
 * different textures.
 */
@OnlyIn(Dist.CLIENT)
public abstract class AbstractSpiderEyeLayer<T extends PaleSpiderRenderState, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public AbstractSpiderEyeLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    public void render(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, T renderState, float yRot, float xRot) {
        // The whole model is drawn with the eyes render type, so the texture decides where the
        // eyes appear.
        VertexConsumer vertexconsumer = multiBufferSource.getBuffer(RenderType.eyes(renderState.eye_texture));
        this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
    }
}
