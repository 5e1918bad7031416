// Stand-in for Minecraft's HumanoidArmorLayer: drawing worn armour is a no-op in the stand-in.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidArmorLayer<S extends HumanoidRenderState, M extends HumanoidModel<S>, A extends HumanoidModel<S>> extends RenderLayer<S, M> {
    public HumanoidArmorLayer(RenderLayerParent<S, M> renderer, A first, A second, A third, A fourth, EquipmentLayerRenderer equipmentRenderer) {
        super(renderer);
    }

    /**
     * Draws nothing and keeps no armour models; Minecraft's draws each worn armour piece.
     */
    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, S state, float yRot, float xRot) {
    }
}
