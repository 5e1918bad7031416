/*
 * Builds and animates a small biped. The constructor fetches its head, arms and legs by name from
 * the baked root, and setupAnim drives them from the render state's look angles, walk values and
 * age. The body box is built but never moved.
 */
package com.drarivex.creaking_expanded.entity.model;

import com.drarivex.creaking_expanded.entity.renderstate.SpritelingRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * The young sprite: a big head on a small body, two short arms and two legs. The renderer scales
 * it up per growth stage; the model only walks, looks and bobs its head.
 */
public class SpritelingModel extends EntityModel<SpritelingRenderState> {
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public SpritelingModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    /**
     * The texture is 64 by 32, and the left arm and leg use mirrored UVs from the same offsets as
     * the right ones.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 13.0F, 0.0F));
        // The head and body share the pivot at y 13. The head rises 8 above it and the body hangs
        // 7 below, down to y 20, where the leg pivots sit.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 16).addBox(-3.0F, 0.0F, -2.0F, 6.0F, 7.0F, 4.0F), PartPose.offset(0.0F, 13.0F, 0.0F));
        root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(20, 16).addBox(-2.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.offset(-3.0F, 13.5F, 0.0F));
        root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(20, 16).mirror().addBox(0.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.offset(3.0F, 13.5F, 0.0F));
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(28, 16).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.offset(-1.5F, 20.0F, 0.0F));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(28, 16).mirror().addBox(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.offset(1.5F, 20.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 32);
    }

    @Override
    public void setupAnim(SpritelingRenderState state) {
        // The head's y is changed with += further down, so this base reset is what keeps the bob
        // from adding up frame after frame.
        super.setupAnim(state);
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        // Short legs take quick steps.
        float swing = Mth.cos(state.walkAnimationPos * 1.2F) * 1.2F * state.walkAnimationSpeed;
        // At speed 1 and pos 0, swing is 1.2, which gives the legs +1.2 and -1.2 and the arms
        // -0.72 and +0.72, so each arm moves against the leg on its side. At speed 0 every limb
        // rests at 0.
        this.rightLeg.xRot = swing;
        this.leftLeg.xRot = -swing;
        this.rightArm.xRot = -swing * 0.6F;
        this.leftArm.xRot = swing * 0.6F;
        // A slow idle bob of the head.
        this.head.y += Mth.sin(state.ageInTicks * 0.1F) * 0.3F;
    }
}
