/*
 * Renders creaking golems, or any CreakingGolem subtype, with the creaking guard model. Each frame
 * extractRenderState first lets the parent fill the shared living-entity fields. It then copies
 * the attack and invulnerability animation states, the movement and shield flags, and the body and
 * shield textures from the entity. Two layers read that state: a full-brightness eyes layer with a
 * fixed texture, and CreakingChargedLayer, which draws the shield glint when isShielded is set.
 */
package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.entity.CreakingGolem;
import com.drarivex.creaking_expanded.entity.model.CreakingGuardModel;
import com.drarivex.creaking_expanded.entity.renderstate.CreakingGuardRenderState;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LivingEntityEmissiveLayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class FriendlyCreakingRenderer<T extends CreakingGolem> extends MobRenderer<T, CreakingGuardRenderState, CreakingGuardModel> {
    private static final Identifier TEXTURE_LOCATION = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/creaking_golem.png");
    private static final Identifier EYES_TEXTURE_LOCATION = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/friendly_creaking_eyes.png");

    public FriendlyCreakingRenderer(EntityRendererProvider.Context context) {
        // The body model is baked from CREAKING_GUARD, with a ground shadow of radius 0.7.
        super(context, new CreakingGuardModel(context.bakeLayer(CreakingExpanded.EntityBits.CREAKING_GUARD)), 0.7f);
        // The eyes layer gets its own model instance baked from the same layer, the fixed eye
        // texture whatever the state holds, an alpha function that always returns 1.0, and the
        // eyes render type.
        this.addLayer(new LivingEntityEmissiveLayer<>(this, renderState -> EYES_TEXTURE_LOCATION, (renderState, ageInTicks) -> 1.0F, new CreakingGuardModel(context.bakeLayer(CreakingExpanded.EntityBits.CREAKING_GUARD)), RenderTypes::eyes, true));
        // Added after the eyes layer, the shield layer bakes its armor model from the context's
        // model set.
        this.addLayer(new CreakingChargedLayer(this, context.getModelSet()));
    }

    /**
     * Returns the per-entity body texture that extractRenderState copied from getTexture.
     */
    public Identifier getTextureLocation(CreakingGuardRenderState renderState) {
        return renderState.texture;
    }

    public CreakingGuardRenderState createRenderState() {
        return new CreakingGuardRenderState();
    }

    public void extractRenderState(T livingEntity, CreakingGuardRenderState livingEntityRenderState, float partialTick) {
        // Here the parent runs first, so the golem-specific fields below are written after the
        // shared ones.
        super.extractRenderState(livingEntity, livingEntityRenderState, partialTick);
        livingEntityRenderState.attackAnimationState.copyFrom(livingEntity.attackAnimationState);
        livingEntityRenderState.invulnerabilityAnimationState.copyFrom(livingEntity.invulnerabilityAnimationState);
        // canMove and isShielded are sampled once per frame, so the model and the shield layer see
        // the values from this extraction.
        livingEntityRenderState.canMove = livingEntity.canMove();
        livingEntityRenderState.isShielded = livingEntity.isShielded();
        livingEntityRenderState.texture = livingEntity.getTexture();
        livingEntityRenderState.Shieldtexture = livingEntity.getShieldTexture();
    }
}
