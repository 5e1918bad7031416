/*
 * Renders the spriteling with one fixed texture and a size that grows with its stage. Extraction
 * copies getStage into the state before running the parent's extraction. scale then picks a factor
 * from that stage before delegating to the parent's scale.
 */
package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.entity.SpritelingEntity;
import com.drarivex.creaking_expanded.entity.model.SpritelingModel;
import com.drarivex.creaking_expanded.entity.renderstate.SpritelingRenderState;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class SpritelingRenderer extends MobRenderer<SpritelingEntity, SpritelingRenderState, SpritelingModel> {
    private static final Identifier TEXTURE=Identifier.fromNamespaceAndPath("creaking_expanded","textures/entity/spriteling/spriteling.png");
    public SpritelingRenderer(EntityRendererProvider.Context context){
        // The 0.5 shadow radius stays the same at every stage, even though the body grows.
        super(context, new SpritelingModel(context.bakeLayer(CreakingExpanded.EntityBits.SPRITELING)), 0.5f);
    }

    @Override
    public Identifier getTextureLocation(SpritelingRenderState renderState) {
        return TEXTURE;
    }

    @Override
    public SpritelingRenderState createRenderState() {
        return new SpritelingRenderState();
    }

    @Override
    protected void scale(SpritelingRenderState renderState, PoseStack poseStack) {
        // Stages 0 through 3 map to 1.0 plus 0.2 per stage; Stage 2, for example, gives 1.4 on
        // every axis. Any other value, such as 4 or -1, matches no branch and leaves the pose
        // unscaled, the same as stage 0.
        if (renderState.Stage == 0) {
            poseStack.scale(1.0f, 1.0f, 1.0f);
        }
        else if (renderState.Stage == 1) {
            poseStack.scale(1.2f, 1.2f, 1.2f);
        }
        else if (renderState.Stage == 2) {
            poseStack.scale(1.4f, 1.4f, 1.4f);
        }
        else if (renderState.Stage == 3) {
            poseStack.scale(1.6f, 1.6f, 1.6f);
        }
        // Runs for every stage, after the stage factor has been applied.
        super.scale(renderState, poseStack);
    }

    @Override
    public void extractRenderState(SpritelingEntity entity, SpritelingRenderState renderState, float partialTick) {
        // The stage is read once per frame, so a stage change shows up in size on the next
        // extraction.
        renderState.Stage=entity.getStage();
        super.extractRenderState(entity, renderState, partialTick);
    }
}
