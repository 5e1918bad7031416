package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.entity.AI.PaleEyeEyeLayer;
import com.drarivex.creaking_expanded.entity.PaleEyeEntity;
import com.drarivex.creaking_expanded.entity.model.PaleEyeModel;
import com.drarivex.creaking_expanded.entity.renderstate.PaleEyeRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

/**
 * Renders the pale eye turned onto the face it is attached to, with its glowing eye layer. The
 * variant's textures, the peek amount and the beam target are copied into the state every frame.
 */
public class PaleEyeRenderer extends MobRenderer<PaleEyeEntity, PaleEyeRenderState, PaleEyeModel<PaleEyeRenderState>> {
    public PaleEyeRenderer(EntityRendererProvider.Context context) {
        // No ground shadow: the eye may hang from a wall or a ceiling.
        super(context, new PaleEyeModel<>(context.bakeLayer(CreakingExpanded.EntityBits.PALE_EYE)), 0.0F);
        this.addLayer(new PaleEyeEyeLayer(this));
    }

    @Override
    protected void scale(PaleEyeRenderState renderState, PoseStack poseStack) {
        // The model stands on DOWN; turn it about its centre so its base lies on the attach face.
        poseStack.translate(0.0F, 0.5F, 0.0F);
        switch (renderState.attachFace) {
            case UP -> poseStack.mulPose(Axis.XP.rotationDegrees(180.0F));
            case NORTH -> poseStack.mulPose(Axis.XP.rotationDegrees(-90.0F));
            case SOUTH -> poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));
            case WEST -> poseStack.mulPose(Axis.ZP.rotationDegrees(90.0F));
            case EAST -> poseStack.mulPose(Axis.ZP.rotationDegrees(-90.0F));
            default -> {
            }
        }
        poseStack.translate(0.0F, -0.5F, 0.0F);
    }

    @Override
    public Identifier getTextureLocation(PaleEyeRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public PaleEyeRenderState createRenderState() {
        return new PaleEyeRenderState();
    }

    @Override
    public void extractRenderState(PaleEyeEntity entity, PaleEyeRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        renderState.Type = entity.getVariant();
        renderState.texture = entity.getTexture();
        renderState.eye_texture = entity.getEyeTexture();
        renderState.beam_texture = entity.getBeamTexture();
        renderState.attachFace = entity.getAttachFace();
        renderState.peekAmount = entity.getPeekAmount(partialTick);
        renderState.yHeadRot = entity.yHeadRot;
        renderState.yBodyRot = entity.yBodyRot;
        renderState.eyePosition = entity.getEyePosition(partialTick);
        renderState.lookDirection = entity.getViewVector(partialTick);
        // The beam fields stay null while there is no target, so nothing draws a beam.
        LivingEntity target = entity.getActiveAttackTarget();
        renderState.attackTargetPosition = target != null ? target.getEyePosition(partialTick) : null;
        renderState.lookAtPosition = renderState.attackTargetPosition;
        renderState.attackTime = target != null ? entity.getAttackTime() + partialTick : 0.0F;
        renderState.attackScale = target != null ? entity.getAttackAnimationScale(partialTick) : 0.0F;
    }
}
