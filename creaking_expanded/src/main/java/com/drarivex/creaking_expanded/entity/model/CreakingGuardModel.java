package com.drarivex.creaking_expanded.entity.model;

import com.drarivex.creaking_expanded.entity.renderstate.CreakingGuardRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Tall, thin creaking-style body: an upper body carrying the head and the long arms, on two legs.
 * The same tree, grown by 0.75, is the shield shell that CreakingChargedLayer draws.
 */
public class CreakingGuardModel extends EntityModel<CreakingGuardRenderState> {
    private final ModelPart upperBody;
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public CreakingGuardModel(ModelPart root) {
        super(root);
        this.upperBody = root.getChild("upper_body");
        this.head = this.upperBody.getChild("head");
        this.rightArm = this.upperBody.getChild("right_arm");
        this.leftArm = this.upperBody.getChild("left_arm");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    public static LayerDefinition createMesh() {
        return LayerDefinition.create(createGuardMesh(CubeDeformation.NONE), 64, 64);
    }

    /**
     * The shield shell: the body mesh grown on every side, so it wraps the guard.
     */
    public static LayerDefinition createArmorMesh() {
        return LayerDefinition.create(createGuardMesh(new CubeDeformation(0.75F)), 64, 64);
    }

    private static MeshDefinition createGuardMesh(CubeDeformation grow) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // 43 pixels tall in all (2.7 blocks): legs from 8 to 24, body above them, head on top.
        PartDefinition upperBody = root.addOrReplaceChild("upper_body", CubeListBuilder.create(), PartPose.offset(0.0F, 8.0F, 0.0F));
        upperBody.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 20).addBox(-3.0F, -16.0F, -2.0F, 6.0F, 16.0F, 4.0F, grow), PartPose.ZERO);
        upperBody.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -11.0F, -3.0F, 6.0F, 11.0F, 6.0F, grow), PartPose.offset(0.0F, -16.0F, 0.0F));
        upperBody.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(24, 0).addBox(-3.0F, 0.0F, -1.5F, 3.0F, 20.0F, 3.0F, grow), PartPose.offset(-3.0F, -15.0F, 0.0F));
        upperBody.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(36, 0).addBox(0.0F, 0.0F, -1.5F, 3.0F, 20.0F, 3.0F, grow), PartPose.offset(3.0F, -15.0F, 0.0F));
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(20, 24).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 16.0F, 3.0F, grow), PartPose.offset(-1.5F, 8.0F, 0.0F));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(32, 24).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 16.0F, 3.0F, grow), PartPose.offset(1.5F, 8.0F, 0.0F));
        return mesh;
    }

    @Override
    public void setupAnim(CreakingGuardRenderState state) {
        super.setupAnim(state);
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        // A guard that can't move stands still, whatever its walk animation says.
        if (state.canMove) {
            float swing = Mth.cos(state.walkAnimationPos * 0.6662F) * state.walkAnimationSpeed;
            this.rightLeg.xRot = 1.2F * swing;
            this.leftLeg.xRot = -1.2F * swing;
            this.rightArm.xRot = -0.8F * swing;
            this.leftArm.xRot = 0.8F * swing;
            this.upperBody.zRot = 0.05F * swing;
        }
        // The attack swings both arms down from over the head within 0.75 s.
        long attack = state.attackAnimationState.getTimeInMillis(state.ageInTicks);
        if (state.attackAnimationState.isStarted() && attack < 750L) {
            float progress = attack / 750.0F;
            float lift = Mth.sin(progress * Mth.PI);
            this.rightArm.xRot = -2.6F * lift;
            this.leftArm.xRot = -2.6F * lift;
            this.upperBody.xRot = 0.3F * lift;
        }
        // A hit it shrugs off shakes the head for half a second.
        long hit = state.invulnerabilityAnimationState.getTimeInMillis(state.ageInTicks);
        if (state.invulnerabilityAnimationState.isStarted() && hit < 500L) {
            this.head.zRot = 0.35F * Mth.sin(hit / 500.0F * Mth.PI * 4.0F) * (1.0F - hit / 500.0F);
        }
    }
}
