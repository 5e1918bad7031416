/*
 * Builds a creeper-shaped part tree and poses it for each frame. createBodyLayer defines the parts
 * and how much every cube is grown, the constructor looks the parts up by name, and setupAnim
 * turns the head and swings the legs from the render state.
 */
package com.drarivex.creaking_expanded.entity.model;

import com.drarivex.creaking_expanded.entity.renderstate.PaleCreeperRenderState;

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
 * Creeper-shaped model: head, body and four legs, under the part names the vanilla creeper tree
 * uses, so the vanilla creeper armour layer bakes into it as well.
 */
public class PaleCreeperModel extends EntityModel<PaleCreeperRenderState> {
    private final ModelPart head;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;

    public PaleCreeperModel(ModelPart root) {
        super(root);
        // Each name looked up here must match one created in createBodyLayer. The body part is not
        // fetched, so setupAnim never moves it.
        this.head = root.getChild("head");
        this.rightHindLeg = root.getChild("right_hind_leg");
        this.leftHindLeg = root.getChild("left_hind_leg");
        this.rightFrontLeg = root.getChild("right_front_leg");
        this.leftFrontLeg = root.getChild("left_front_leg");
    }

    public static LayerDefinition createBodyLayer(CubeDeformation grow) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The grow deformation is applied to every cube, so one tree serves both the plain body
        // and any inflated copy.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow), PartPose.offset(0.0F, 6.0F, 0.0F));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, grow), PartPose.offset(0.0F, 6.0F, 0.0F));
        // One builder is shared by all four legs, so they get the same box and the same texture
        // region.
        CubeListBuilder leg = CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, grow);
        root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-2.0F, 18.0F, 4.0F));
        root.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(2.0F, 18.0F, 4.0F));
        root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-2.0F, 18.0F, -4.0F));
        root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(2.0F, 18.0F, -4.0F));
        return LayerDefinition.create(mesh, 64, 32);
    }

    @Override
    public void setupAnim(PaleCreeperRenderState state) {
        super.setupAnim(state);
        // The render state holds the head angles in degrees, and part rotations take radians.
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        // Diagonal legs move together, as a four-legged walk.
        float swing = Mth.cos(state.walkAnimationPos * 0.6662F) * 1.4F * state.walkAnimationSpeed;
        // With walkAnimationPos 0 and walkAnimationSpeed 1, swing is cos(0)·1.4 = 1.4 rad, so the
        // right hind and left front legs get +1.4 and the other two get −1.4. A speed of 0 leaves
        // all four legs at rest.
        this.rightHindLeg.xRot = swing;
        this.leftHindLeg.xRot = -swing;
        this.rightFrontLeg.xRot = -swing;
        this.leftFrontLeg.xRot = swing;
    }
}
