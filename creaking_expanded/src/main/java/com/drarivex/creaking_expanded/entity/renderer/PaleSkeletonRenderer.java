/*
 * Renders the pale skeleton with the vanilla skeleton body and armor model layers, changing only
 * its texture. extractRenderState stores the entity's own texture in the state, and
 * getTextureLocation returns it.
 */
package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.entity.PaleSkeletonEntity;
import com.drarivex.creaking_expanded.entity.renderstate.PaleSkeletonRenderState;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractSkeletonRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

public class PaleSkeletonRenderer extends AbstractSkeletonRenderer<PaleSkeletonEntity, PaleSkeletonRenderState> {
    public PaleSkeletonRenderer(EntityRendererProvider.Context context) {
        // Reusing the vanilla SKELETON and SKELETON_ARMOR baked layers keeps the vanilla skeleton
        // geometry and armor fit.
        super(context, ModelLayers.SKELETON, ModelLayers.SKELETON_ARMOR);
    }

    @Override
    public Identifier getTextureLocation(PaleSkeletonRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public PaleSkeletonRenderState createRenderState() {
        return new PaleSkeletonRenderState();
    }

    @Override
    public void extractRenderState(PaleSkeletonEntity entity, PaleSkeletonRenderState renderState, float partialTick) {
        // Copied from the entity each frame, so separate pale skeletons can show different
        // textures.
        renderState.texture = entity.getTexture();
        super.extractRenderState(entity, renderState, partialTick);
    }
}
