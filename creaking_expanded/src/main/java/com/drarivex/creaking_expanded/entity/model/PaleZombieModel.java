package com.drarivex.creaking_expanded.entity.model;

import com.drarivex.creaking_expanded.entity.renderstate.PaleZombieRendererState;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.util.Mth;

/**
 * Humanoid model for the overgrowth. Also bakes the armour layers, which share the humanoid part
 * names. The arms reach forward as a zombie's do, higher while aggressive.
 */
public class PaleZombieModel<S extends PaleZombieRendererState> extends HumanoidModel<S> {
    public PaleZombieModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
    }

    @Override
    public void setupAnim(S state) {
        super.setupAnim(state);
        // Arms held out in front; an aggressive one raises them further and sways them a little.
        float reach = state.isAggressive ? -Mth.PI / 1.5F : -Mth.PI / 2.25F;
        float sway = Mth.sin(state.ageInTicks * 0.067F) * 0.05F;
        this.rightArm.xRot = reach + sway;
        this.leftArm.xRot = reach - sway;
        this.rightArm.zRot = Mth.cos(state.ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.zRot = -this.rightArm.zRot;
    }
}
