/*
 * Adds the pale eye's glowing-eye texture as one extra pass over its model, through the EyesLayer
 * base. That base asks renderType() for a single eyes render type, shared by all instances.
 */
package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.model.PaleEyeModel;
import com.drarivex.creaking_expanded.entity.renderstate.PaleEyeRenderState;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class PaleEyeEyeLayer extends EyesLayer<PaleEyeRenderState, PaleEyeModel<PaleEyeRenderState>> {
    /**
     * Static, so it is created once when the class loads and not for each layer.
     */
    private static final RenderType PALE_EYE_EYES = RenderTypes.eyes(Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/pale_eye/pale_eye_eyes.png"));

    public PaleEyeEyeLayer(RenderLayerParent<PaleEyeRenderState, PaleEyeModel<PaleEyeRenderState>> renderLayerParent) {
        super(renderLayerParent);
    }

    public RenderType renderType() {
        return PALE_EYE_EYES;
    }
}
