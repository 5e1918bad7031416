/*
 * Draws a second pass of a subclass-supplied model over the entity with a glint render type
 * textured from the state's shield texture, but only while the subclass reports the state as
 * powered. The model is posed from the current state right before drawing, so the overlay follows
 * the entity's animation.
 */
package com.drarivex.creaking_expanded.entity.model;

import com.drarivex.creaking_expanded.entity.renderstate.CreakingGuardRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class AbstractCreakingShieldLayer<S extends CreakingGuardRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
    public AbstractCreakingShieldLayer(RenderLayerParent<S, M> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, S state, float limbSwing, float limbSwingAmount) {
        // An unpowered state draws nothing, leaving the base render untouched.
        if (this.isPowered(state)) {
            float ageInTicks = state.ageInTicks;
            M entityModel = this.model();
            // The buffer comes from a render type built from the shield texture on the render
            // state, so each state can carry its own overlay texture.
            VertexConsumer vertexConsumer = bufferSource.getBuffer(entityGlint(state.Shieldtexture));
            // The model must be posed from this state before drawing, or it keeps the pose it was
            // last given.
            entityModel.setupAnim(state);
            entityModel.renderToBuffer(poseStack, vertexConsumer, packedLight, 10, -8355712);
        }
    }

    public static RenderType entityGlint(ResourceLocation texture) {
        // Builds a new render type on every call, using the glint pipeline, a buffer size of 1536,
        // the given texture without blur, glint texturing and no outline.
        return RenderType.create(
                "entity_glint", 1536, RenderPipelines.GLINT, RenderType.CompositeState.builder().setTextureState(new RenderStateShard.TextureStateShard(texture, false)).setTexturingState(RenderStateShard.ENTITY_GLINT_TEXTURING).createCompositeState(false)
        );
    }

    protected abstract boolean isPowered(S renderState);

    protected abstract float xOffset(float tickCount);

    protected abstract ResourceLocation getTextureLocation(CreakingGuardRenderState state);

    protected abstract M model();
}
