// Stand-in for Minecraft's HumanoidArmorModel: the humanoid mesh as an armour shell.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidArmorModel<S extends HumanoidRenderState> extends HumanoidModel<S> {
    public HumanoidArmorModel(ModelPart root) {
        super(root);
    }

    public static MeshDefinition createBodyLayer(CubeDeformation grow) {
        return HumanoidModel.createMesh(grow, 0.0F);
    }
}
