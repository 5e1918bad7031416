package com.drarivex.creaking_expanded.entity.model;

import com.drarivex.creaking_expanded.entity.renderstate.PaleEyeRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * A one-block shell in two halves with an eye inside. The lid rises as peekAmount grows, and the
 * eye turns with the head rotation from the render state.
 */
public class PaleEyeModel<T extends PaleEyeRenderState> extends EntityModel<T> {
    private final ModelPart lid;
    private final ModelPart eye;

    public PaleEyeModel(ModelPart root) {
        super(root);
        this.lid = root.getChild("lid");
        this.eye = root.getChild("eye");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("lid", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -16.0F, -8.0F, 16.0F, 12.0F, 16.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        root.addOrReplaceChild("base", CubeListBuilder.create().texOffs(0, 28).addBox(-8.0F, -8.0F, -8.0F, 16.0F, 8.0F, 16.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        root.addOrReplaceChild("eye", CubeListBuilder.create().texOffs(0, 52).addBox(-3.0F, 0.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.offset(0.0F, 12.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(T state) {
        super.setupAnim(state);
        // peekAmount 0 keeps the lid shut; 1 lifts it by 8 pixels and turns it a quarter turn.
        float peek = (0.5F + state.peekAmount) * Mth.PI;
        float lift = -1.0F + Mth.sin(peek);
        this.lid.y = 24.0F - lift * 8.0F;
        this.lid.yRot = state.peekAmount > 0.3F ? lift * lift * lift * lift * Mth.PI * 0.125F : 0.0F;
        // The eye looks along the head's yaw relative to the body, and along its pitch.
        this.eye.xRot = state.xRot * Mth.DEG_TO_RAD;
        this.eye.yRot = (Mth.wrapDegrees(state.yHeadRot - state.yBodyRot)) * Mth.DEG_TO_RAD;
    }
}
