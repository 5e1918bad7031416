package com.drarivex.creaking_expanded.entity.model;

import com.drarivex.creaking_expanded.entity.renderstate.AncientSpriteRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * The ancient sprite: a broad body with a head, two long digging arms and two legs. The pose comes
 * from the four animation states on the render state (idle, sleeping, eating and waking up), timed
 * as SpriteEntity times them.
 */
public class AncientSpriteModel extends EntityModel<AncientSpriteRenderState> {
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public AncientSpriteModel(ModelPart root) {
        super(root);
        this.body = root.getChild("body");
        this.head = this.body.getChild("head");
        this.rightArm = this.body.getChild("right_arm");
        this.leftArm = this.body.getChild("left_arm");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 32).addBox(-9.0F, -20.0F, -6.0F, 18.0F, 20.0F, 12.0F), PartPose.offset(0.0F, 16.0F, 0.0F));
        body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-7.0F, -12.0F, -7.0F, 14.0F, 12.0F, 14.0F), PartPose.offset(0.0F, -20.0F, 0.0F));
        body.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(60, 0).addBox(-4.0F, -2.0F, -2.5F, 4.0F, 22.0F, 5.0F), PartPose.offset(-9.0F, -18.0F, 0.0F));
        body.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(60, 0).mirror().addBox(0.0F, -2.0F, -2.5F, 4.0F, 22.0F, 5.0F), PartPose.offset(9.0F, -18.0F, 0.0F));
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(60, 32).addBox(-2.5F, 0.0F, -2.5F, 5.0F, 8.0F, 5.0F), PartPose.offset(-4.5F, 16.0F, 0.0F));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(60, 32).mirror().addBox(-2.5F, 0.0F, -2.5F, 5.0F, 8.0F, 5.0F), PartPose.offset(4.5F, 16.0F, 0.0F));
        return LayerDefinition.create(mesh, 128, 64);
    }

    @Override
    public void setupAnim(AncientSpriteRenderState state) {
        super.setupAnim(state);
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        float swing = Mth.cos(state.walkAnimationPos * 0.6662F) * state.walkAnimationSpeed;
        this.rightLeg.xRot = 1.2F * swing;
        this.leftLeg.xRot = -1.2F * swing;
        this.rightArm.xRot = -0.6F * swing;
        this.leftArm.xRot = 0.6F * swing;
        if (state.idleAnimation.isStarted()) {
            // A slow breath: the head nods and the arms sway over a 4 s cycle.
            float t = state.idleAnimation.getTimeInMillis(state.ageInTicks) / 4000.0F * Mth.TWO_PI;
            this.head.xRot += Mth.sin(t) * 0.05F;
            this.rightArm.zRot = 0.05F + Mth.sin(t) * 0.03F;
            this.leftArm.zRot = -this.rightArm.zRot;
        }
        if (state.sleepingAnimation.isStarted()) {
            this.lieDown(1.0F);
        }
        if (state.wakeupAnimation.isStarted()) {
            // Gets up over the 1.4 s that SpriteEntity waits before it goes back to idling.
            float t = Mth.clamp(state.wakeupAnimation.getTimeInMillis(state.ageInTicks) / 1400.0F, 0.0F, 1.0F);
            this.lieDown(1.0F - t);
        }
        if (state.eatingAnimation.isStarted()) {
            long t = state.eatingAnimation.getTimeInMillis(state.ageInTicks);
            // Bends over to dig from 0.85 s to 4.65 s, the window in which SpriteEntity throws up
            // digging particles, then straightens by 7 s when the meal is done.
            float bend = t < 850L ? t / 850.0F : t < 4650L ? 1.0F : Mth.clamp(1.0F - (t - 4650L) / 2300.0F, 0.0F, 1.0F);
            this.body.xRot = 0.6F * bend;
            this.head.xRot += 0.4F * bend;
            if (t >= 850L && t < 4650L) {
                float dig = Mth.sin(t / 250.0F * Mth.PI);
                this.rightArm.xRot = -1.0F - 0.5F * dig;
                this.leftArm.xRot = -1.0F + 0.5F * dig;
            }
        }
    }

    /**
     * Sinks the body to the ground with the head down, scaled from 0 (standing) to 1 (asleep).
     */
    private void lieDown(float amount) {
        this.body.y += 8.0F * amount;
        this.head.xRot += 0.5F * amount;
        this.rightArm.xRot = Mth.lerp(amount, this.rightArm.xRot, -0.4F);
        this.leftArm.xRot = Mth.lerp(amount, this.leftArm.xRot, -0.4F);
        this.rightLeg.xRot = Mth.lerp(amount, this.rightLeg.xRot, -1.57F);
        this.leftLeg.xRot = Mth.lerp(amount, this.leftLeg.xRot, -1.57F);
    }
}
