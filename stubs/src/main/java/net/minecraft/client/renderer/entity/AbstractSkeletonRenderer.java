// Stand-in for Minecraft's AbstractSkeletonRenderer: a humanoid renderer baked from a body layer
// and an armour layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public abstract class AbstractSkeletonRenderer<T extends AbstractSkeleton, S extends SkeletonRenderState> extends HumanoidMobRenderer<T, S, HumanoidModel<S>> {
    public AbstractSkeletonRenderer(EntityRendererProvider.Context context, ModelLayerLocation model, ModelLayerLocation armor) {
        // A plain HumanoidModel, where Minecraft's builds a SkeletonModel with its own arm poses.
        super(context, new HumanoidModel<>(context.bakeLayer(model)), 0.5F);
        HumanoidModel<S> armorModel = new HumanoidModel<>(context.bakeLayer(armor));
        this.addLayer(new HumanoidArmorLayer<>(this, armorModel, armorModel, armorModel, armorModel, context.getEquipmentRenderer()));
    }
}
