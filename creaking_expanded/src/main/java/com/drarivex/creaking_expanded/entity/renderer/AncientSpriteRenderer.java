/*
 * Draws the ancient sprite mob. Each frame the entity's held item, four animation states, tick
 * count and two texture identifiers are copied into an AncientSpriteRenderState. The model, an
 * emissive layer and a held-item layer then read that state rather than the entity. The body
 * texture comes from the state, not from a constant, so it follows whatever getTexture returns for
 * each entity, and the whole mob is drawn 1.2 times larger than its baked model.
 */
package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.entity.AI.AncientSpriteEmissiveLayer;
import com.drarivex.creaking_expanded.entity.AI.AncientSpriteHeldItemLayer;
import com.drarivex.creaking_expanded.entity.SpriteEntity;
import com.drarivex.creaking_expanded.entity.model.AncientSpriteModel;
import com.drarivex.creaking_expanded.entity.renderstate.AncientSpriteRenderState;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.HoldingEntityRenderState;
import net.minecraft.resources.Identifier;

public class AncientSpriteRenderer extends MobRenderer<SpriteEntity, AncientSpriteRenderState, AncientSpriteModel> {
    public AncientSpriteRenderer(EntityRendererProvider.Context context){
        // A shadow radius of 0.0 means no ground shadow is drawn beneath the sprite.
        super(context, new AncientSpriteModel(context.bakeLayer(CreakingExpanded.EntityBits.ANCIENT_SPRITE)), 0.0f);
        addLayer(new AncientSpriteEmissiveLayer(this));
        addLayer(new AncientSpriteHeldItemLayer(this));
    }

    @Override
    public Identifier getTextureLocation(AncientSpriteRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public AncientSpriteRenderState createRenderState() {
        return new AncientSpriteRenderState();
    }

    @Override
    protected void scale(AncientSpriteRenderState renderState, PoseStack poseStack) {
        // The 1.2 factor is pushed before super.scale, so it multiplies with any scaling the
        // parent adds; a parent factor of 1.0 leaves 1.2 on every axis.
        poseStack.scale(1.2F, 1.2F, 1.2F);
        super.scale(renderState, poseStack);
    }

    @Override
    public void extractRenderState(SpriteEntity entity, AncientSpriteRenderState renderState, float partialTick) {
        // Fills the held-item fields of the state with this renderer's item model resolver, so the
        // held-item layer has an item to draw.
        HoldingEntityRenderState.extractHoldingEntityRenderState(entity, renderState, this.itemModelResolver);
        renderState.eatingAnimation.copyFrom(entity.eatingAnimation);
        renderState.idleAnimation.copyFrom(entity.idleAnimation);
        renderState.sleepingAnimation.copyFrom(entity.sleepingAnimation);
        renderState.wakeupAnimation.copyFrom(entity.wakeupAnimation);
        // The raw tick count has no partialTick blended in, so anything driven by Ticks moves in
        // whole-tick steps.
        renderState.Ticks = entity.tickCount;
        renderState.texture = entity.getTexture();
        renderState.eye_texture = entity.getEyeTexture();
        // The parent extraction runs last, after every custom field above has been set.
        super.extractRenderState(entity, renderState, partialTick);
    }
}
