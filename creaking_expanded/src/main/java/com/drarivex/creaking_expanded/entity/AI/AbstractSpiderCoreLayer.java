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
 * Base layer that redraws the whole parent model with the spider's core texture. Subclasses only
 * fix the generic types.
 */
@OnlyIn(Dist.CLIENT)
public abstract class AbstractSpiderCoreLayer<T extends PaleSpiderRenderState, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public AbstractSpiderCoreLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    public void render(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, T renderState, float yRot, float xRot) {
        // The texture is read from the render state every frame, so the core can change without
        // building a new layer.
        VertexConsumer vertexconsumer = multiBufferSource.getBuffer(RenderType.eyes(renderState.core_texture));
        this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
    }
}
