// Stand-in for Minecraft's HumanoidMobRenderer: an adult and a baby humanoid model.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, S extends HumanoidRenderState, M extends HumanoidModel<S>> extends MobRenderer<T, S, M> {
    private final M adultModel;
    private final M babyModel;

    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this(context, model, model, shadowRadius);
    }

    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, M babyModel, float shadowRadius) {
        // Adds no layers; Minecraft's also adds head, elytra and held-item layers.
        super(context, model, shadowRadius);
        this.adultModel = model;
        this.babyModel = babyModel;
    }

    @Override
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector) {
        this.model = state.isBaby ? babyModel : adultModel;
        super.submit(state, poseStack, collector);
    }
}
