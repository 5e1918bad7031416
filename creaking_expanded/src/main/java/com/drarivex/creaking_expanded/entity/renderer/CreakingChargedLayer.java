/*
 * Draws a glinting shell over a creaking guard only while its render state is marked shielded. The
 * shell uses the layer's own copy of the guard model, baked from the armor layer definition. It is
 * drawn with a render type that samples the state's shield texture through the scrolling glint
 * transform. When isShielded is false nothing is submitted, so the parent renderer must copy
 * isShielded and Shieldtexture into the state before layers run.
 */
package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.entity.model.CreakingGuardModel;
import com.drarivex.creaking_expanded.entity.renderstate.CreakingGuardRenderState;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.TextureTransform;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

public class CreakingChargedLayer extends RenderLayer<CreakingGuardRenderState, CreakingGuardModel> {
    private static final Identifier POWER_LOCATION = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/creaking_golem/shield.png");
    /**
     * Baked from CREAKING_GUARD_ARMOR rather than shared with the parent renderer, but posed from
     * the same render state as the body.
     */
    private final CreakingGuardModel model;

    public CreakingChargedLayer(RenderLayerParent<CreakingGuardRenderState, CreakingGuardModel> renderLayerParent, EntityModelSet entityModelSet) {
        super(renderLayerParent);
        this.model = new CreakingGuardModel(entityModelSet.bakeLayer(CreakingExpanded.EntityBits.CREAKING_GUARD_ARMOR));
    }

    /**
     * A new RenderType is built on each call, so submit creates one per shielded guard per frame.
     */
    public static RenderType entityGlint(Identifier texture) {
        // The returned type samples the given texture with the entity glint scrolling transform.
        return RenderType.create("entity_glint", RenderSetup.builder(RenderPipelines.GLINT).withTexture("Sampler0", texture).setTextureTransform(TextureTransform.ENTITY_GLINT_TEXTURING).createRenderSetup());
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, CreakingGuardRenderState renderState, float yRot, float xRot) {
        if (renderState.isShielded){
            // Submits at order 1 rather than the collector's default, with the armor-baked model,
            // the state's outline color, and no overlay.
            submitNodeCollector.order(1).submitModel(this.model, renderState, poseStack, entityGlint(this.getTextureLocation(renderState)), packedLight, OverlayTexture.NO_OVERLAY, -8355712, null, renderState.outlineColor, null);
        }
    }

    /**
     * Reads the per-entity shield texture from the state, and the glint render type is built
     * around it.
     */
    protected Identifier getTextureLocation(CreakingGuardRenderState renderState) {
        return renderState.Shieldtexture;
    }

    /**
     * Exposes the armor-baked model, not the parent renderer's body model.
     */
    protected CreakingGuardModel model() {
        return this.model;
    }
}
