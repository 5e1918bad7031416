/*
 * Adds a pale creeper's eyes as one extra pass over its model, using the eyes render type. The
 * EyesLayer base handles the drawing and asks renderType() which type to use.
 */
package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.model.PaleCreeperModel;
import com.drarivex.creaking_expanded.entity.renderstate.PaleCreeperRenderState;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

/**
 * The generic model type lets any PaleCreeperModel subclass's renderer host this layer.
 */
public class PaleCreeperFaceLayer<M extends PaleCreeperModel> extends EyesLayer<PaleCreeperRenderState, M> {
    /**
     * Built once and shared by every instance, since the texture never varies per entity.
     */
    private static final RenderType PALE_CREEPER_EYES = RenderTypes.eyes(Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/pale_creeper_eyes.png"));

    public PaleCreeperFaceLayer(RenderLayerParent<PaleCreeperRenderState, M> renderLayerParent) {
        super(renderLayerParent);
    }

    public RenderType renderType() {
        return PALE_CREEPER_EYES;
    }
}
