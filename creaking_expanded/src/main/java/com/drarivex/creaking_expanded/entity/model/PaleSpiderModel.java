/*
 * Builds and animates a spider with a head, two body boxes and eight legs. createBodyLayer places
 * the legs in LEGS order, the constructor fetches the head and those legs from the baked root by
 * the same names, and setupAnim sets the head angles from the render state each frame, then adds
 * walking motion to the baked leg pose.
 */
package com.drarivex.creaking_expanded.entity.model;

import com.drarivex.creaking_expanded.entity.renderstate.PaleSpiderRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Garden spider: head, a neck section, an abdomen that carries the glowing core, and eight legs
 * spread out to the sides.
 */
public class PaleSpiderModel extends EntityModel<PaleSpiderRenderState> {
    /**
     * Order matters: even indices are right legs and odd ones left, and each two consecutive
     * indices form one pair. The z, yaw and roll tables in createBodyLayer and the pairing in
     * setupAnim all index by this order.
     */
    private static final String[] LEGS = {"right_hind_leg", "left_hind_leg", "right_middle_hind_leg", "left_middle_hind_leg",
            "right_middle_front_leg", "left_middle_front_leg", "right_front_leg", "left_front_leg"};
    private final ModelPart head;
    private final ModelPart[] legs = new ModelPart[LEGS.length];

    public PaleSpiderModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        for (int i = 0; i < LEGS.length; i++) {
            this.legs[i] = root.getChild(LEGS[i]);
        }
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(32, 4).addBox(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 15.0F, -3.0F));
        root.addOrReplaceChild("body0", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.offset(0.0F, 15.0F, 0.0F));
        root.addOrReplaceChild("body1", CubeListBuilder.create().texOffs(0, 12).addBox(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F), PartPose.offset(0.0F, 15.0F, 9.0F));
        CubeListBuilder right = CubeListBuilder.create().texOffs(18, 0).addBox(-15.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F);
        CubeListBuilder left = CubeListBuilder.create().texOffs(18, 0).mirror().addBox(-1.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F);
        // Hind legs sit furthest back; each pair is angled a little further forward than the last.
        float[] z = {2.0F, 2.0F, 1.0F, 1.0F, 0.0F, 0.0F, -1.0F, -1.0F};
        float[] yaw = {0.785F, -0.785F, 0.393F, -0.393F, -0.393F, 0.393F, -0.785F, 0.785F};
        for (int i = 0; i < LEGS.length; i++) {
            // Right legs (even i) tilt negative and left legs positive. The hind and front pairs
            // (i 0, 1, 6, 7) tilt 0.785 rad and the middle pairs 0.58, so i = 3 gives +0.58.
            float roll = (i % 2 == 0 ? -1.0F : 1.0F) * (i < 2 || i > 5 ? 0.785F : 0.58F);
            root.addOrReplaceChild(LEGS[i], i % 2 == 0 ? right : left, PartPose.offsetAndRotation(i % 2 == 0 ? -4.0F : 4.0F, 15.0F, z[i], 0.0F, yaw[i], roll));
        }
        return LayerDefinition.create(mesh, 64, 32);
    }

    @Override
    public void setupAnim(PaleSpiderRenderState state) {
        // This resets the pose first, so the += and -= below add to the baked leg angles instead
        // of building up from frame to frame.
        super.setupAnim(state);
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        float pos = state.walkAnimationPos * 0.6662F * 2.0F;
        float speed = state.walkAnimationSpeed;
        // Legs step in two groups of four, each pair a quarter cycle behind the pair in front.
        for (int pair = 0; pair < 4; pair++) {
            // Pair 0 (hind) has phase 0, then π/2, π and 3π/2. At pos 0 and speed 1, the hind
            // swing is -0.4 and the middle-front swing +0.4, while lift is 0 for the hind pair and
            // 0.4 for the middle-hind pair.
            float phase = pair * Mth.PI * 0.5F;
            float swing = -Mth.cos(pos + phase) * 0.4F * speed;
            float lift = Math.abs(Mth.sin(pos * 0.5F + phase)) * 0.4F * speed;
            this.legs[pair * 2].yRot += swing;
            this.legs[pair * 2 + 1].yRot -= swing;
            this.legs[pair * 2].zRot += lift;
            this.legs[pair * 2 + 1].zRot -= lift;
        }
    }
}
