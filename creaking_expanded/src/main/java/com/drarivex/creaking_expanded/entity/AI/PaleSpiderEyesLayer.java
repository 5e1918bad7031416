/*
 * Adds the pale spider's eye texture as one pass over its model, using the eyes render type. It
 * has the same shape as PaleSpiderCoreLayer and differs only in the texture path.
 */
package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.model.PaleSpiderModel;
import com.drarivex.creaking_expanded.entity.renderstate.PaleSpiderRenderState;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class PaleSpiderEyesLayer extends EyesLayer<PaleSpiderRenderState, PaleSpiderModel> {
    /**
     * Created once and returned unchanged on every call, so all spiders share this one render
     * type.
     */
    private static final RenderType SPIDER_EYES = RenderTypes.eyes(Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/garden_spider/garden_spider_eyes.png"));

    public PaleSpiderEyesLayer(RenderLayerParent<PaleSpiderRenderState, PaleSpiderModel> renderLayerParent) {
        super(renderLayerParent);
    }

    public RenderType renderType() {
        return SPIDER_EYES;
    }
}
