// Stand-in for Minecraft's LayerDefinitions: the vanilla layers the mod bakes, as part trees
// with the part names vanilla models look up.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class LayerDefinitions {
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
        roots.put(ModelLayers.CREEPER_ARMOR, LayerDefinition.create(creeper(new CubeDeformation(2.0F)), 64, 32));
        roots.put(ModelLayers.SKELETON, LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 32));
        roots.put(ModelLayers.SKELETON_ARMOR, LayerDefinition.create(HumanoidArmorModel.createBodyLayer(new CubeDeformation(1.0F)), 64, 32));
        return roots;
    }

    private static MeshDefinition creeper(CubeDeformation grow) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4, -8, -4, 8, 8, 8, grow), PartPose.offset(0, 6, 0));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4, 0, -2, 8, 12, 4, grow), PartPose.offset(0, 6, 0));
        CubeListBuilder leg = CubeListBuilder.create().texOffs(0, 16).addBox(-2, 0, -2, 4, 6, 4, grow);
        root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-2, 18, 4));
        root.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(2, 18, 4));
        root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-2, 18, -4));
        root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(2, 18, -4));
        return mesh;
    }
}
