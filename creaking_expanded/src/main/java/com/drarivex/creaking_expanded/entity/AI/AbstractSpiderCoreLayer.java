/*
 * Draws the parent spider model again with the render state's core_texture through the eyes render
 * type, layering that texture over the body. It keeps no fields, so each frame's look comes wholly
 * from the pale spider render state.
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

/**
 * Client-only under NeoForge, so code that runs on a dedicated server must not load this type.
 */
@OnlyIn(Dist.CLIENT)
public abstract class AbstractSpiderCoreLayer<T extends PaleSpiderRenderState, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public AbstractSpiderCoreLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    /**
     * Carries the state's outlineColor through so the entity's outline also covers this layer, not
     * just the base body.
     */
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, T renderState, float yRot, float xRot) {
        submitNodeCollector.submitModel(this.getParentModel(), renderState, poseStack, RenderTypes.eyes(renderState.core_texture), packedLight, OverlayTexture.NO_OVERLAY, renderState.outlineColor, null);
    }
}
