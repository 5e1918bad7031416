/*
 * Renders pale zombies as humanoid mobs and adds an armor layer built from the outer, leggings,
 * chestplate and helmet models. Each frame, extractRenderState copies the aggression and
 * underwater-conversion flags into the render state after the parent fills it. getTextureLocation
 * and isShaking then read that state, so both depend on the state being filled first.
 */
package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.entity.PaleZombieEntity;
import com.drarivex.creaking_expanded.entity.model.PaleZombieModel;
import com.drarivex.creaking_expanded.entity.renderstate.PaleZombieRendererState;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class AbstractPaleZombieRenderer<T extends PaleZombieEntity, S extends PaleZombieRendererState, M extends PaleZombieModel<S>> extends HumanoidMobRenderer<T, S, M> {
    protected AbstractPaleZombieRenderer(
            EntityRendererProvider.Context context,
            M model,
            M innerModel,
            M outerModel,
            M leggingsModel,
            M chestplateModel,
            M helmetModel
    ) {
        // 0.5F is the shadow radius passed to the parent.
        super(context, model, innerModel, 0.5F);
        this.addLayer(
                new HumanoidArmorLayer(this, outerModel, leggingsModel, chestplateModel, helmetModel, context.getEquipmentRenderer())
        );
    }

    @Override
    public Identifier getTextureLocation(S state) {
        return state.texture;
    }

    @Override
    public void extractRenderState(T entity, S renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        renderState.isAggressive = entity.isAggressive();
        renderState.isConverting = entity.isUnderWaterConverting();
    }

    @Override
    protected boolean isShaking(S renderState) {
        // A converting zombie shakes even when the parent's own test is false.
        return super.isShaking(renderState) || renderState.isConverting;
    }
}
