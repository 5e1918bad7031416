package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.entity.AI.AbstractEyesLayer;
import com.drarivex.creaking_expanded.entity.PaleEyeEntity;
import com.drarivex.creaking_expanded.entity.model.PaleEyeModel;
import com.drarivex.creaking_expanded.entity.renderstate.PaleEyeRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Renders the pale eye turned onto the face it is attached to, with its glowing eye layer and, while
 * it has a target, its beam. The variant's textures, the peek amount and the beam target are copied
 * into the state every frame.
 */
public class PaleEyeRenderer extends MobRenderer<PaleEyeEntity, PaleEyeRenderState, PaleEyeModel<PaleEyeRenderState>> {
    public PaleEyeRenderer(EntityRendererProvider.Context context) {
        // No ground shadow: the eye may hang from a wall or a ceiling.
        super(context, new PaleEyeModel<>(context.bakeLayer(CreakingExpanded.EntityBits.PALE_EYE)), 0.0F);
        this.addLayer(new AbstractEyesLayer<>(this) {});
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
    public void submit(PaleEyeRenderState renderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector) {
        super.submit(renderState, poseStack, submitNodeCollector);
        if (renderState.attackTargetPosition == null) {
            return;
        }
        // As the guardian's beam: a strip from the eye to the target along the turned pose's Y axis,
        // its texture scrolling with the attack time and brightening as the attack charges.
        Vec3 beam = renderState.attackTargetPosition.subtract(renderState.eyePosition);
        float length = (float) beam.length();
        float v = -renderState.attackTime * 0.05F;
        int shade = (int) (64 + 191 * renderState.attackScale);
        poseStack.pushPose();
        poseStack.translate((float) (renderState.eyePosition.x - renderState.x), (float) (renderState.eyePosition.y - renderState.y), (float) (renderState.eyePosition.z - renderState.z));
        poseStack.mulPose(Axis.YP.rotation((float) Math.atan2(beam.x, beam.z)));
        poseStack.mulPose(Axis.XP.rotation((float) Math.acos(beam.y / length)));
        submitNodeCollector.submitCustomGeometry(poseStack, RenderTypes.entityCutoutNoCull(renderState.beam_texture), (pose, buffer) -> {
            // Two crossed quads, so the beam shows from every side.
            beamQuad(buffer, pose, 0.2F, 0.0F, length, v, shade);
            beamQuad(buffer, pose, 0.0F, 0.2F, length, v, shade);
        });
        poseStack.popPose();
    }

    private static void beamQuad(VertexConsumer buffer, PoseStack.Pose pose, float x, float z, float length, float v, int shade) {
        beamVertex(buffer, pose, -x, 0.0F, -z, 0.0F, v, shade);
        beamVertex(buffer, pose, x, 0.0F, z, 1.0F, v, shade);
        beamVertex(buffer, pose, x, length, z, 1.0F, v + length, shade);
        beamVertex(buffer, pose, -x, length, -z, 0.0F, v + length, shade);
    }

    private static void beamVertex(VertexConsumer buffer, PoseStack.Pose pose, float x, float y, float z, float u, float v, int shade) {
        buffer.addVertex(pose, x, y, z).setColor(shade, shade, shade, 255).setUv(u, v).setOverlay(OverlayTexture.NO_OVERLAY).setLight(0xF000F0).setNormal(pose, 0.0F, 1.0F, 0.0F);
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
