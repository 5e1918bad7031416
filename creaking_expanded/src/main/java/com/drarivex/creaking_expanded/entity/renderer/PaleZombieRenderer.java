/*
 * Renders the pale zombie by passing six PaleZombieModel instances, baked from the main, inner and
 * outer layers, to AbstractPaleZombieRenderer. Each frame it fills the render state with the
 * entity's texture.
 */
package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.entity.PaleZombieEntity;
import com.drarivex.creaking_expanded.entity.model.PaleZombieModel;
import com.drarivex.creaking_expanded.entity.renderstate.PaleZombieRendererState;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * The overgrowth: a zombie-style humanoid with its variant's texture. The armour models are baked
 * from the inner (0.5) and outer (1.0) armour layers.
 */
public class PaleZombieRenderer extends AbstractPaleZombieRenderer<PaleZombieEntity, PaleZombieRendererState, PaleZombieModel<PaleZombieRendererState>> {
    public PaleZombieRenderer(EntityRendererProvider.Context context) {
        // The order of the six models must match the parameters of the AbstractPaleZombieRenderer
        // constructor. The inner and outer layers are each baked more than once, so every model is
        // a separate instance.
        super(context,
                new PaleZombieModel<>(context.bakeLayer(CreakingExpanded.EntityBits.PALE_ZOMBIE)),
                new PaleZombieModel<>(context.bakeLayer(CreakingExpanded.EntityBits.PALE_ZOMBIE_INNER)),
                new PaleZombieModel<>(context.bakeLayer(CreakingExpanded.EntityBits.PALE_ZOMBIE_OUTER)),
                new PaleZombieModel<>(context.bakeLayer(CreakingExpanded.EntityBits.PALE_ZOMBIE_INNER)),
                new PaleZombieModel<>(context.bakeLayer(CreakingExpanded.EntityBits.PALE_ZOMBIE_OUTER)),
                new PaleZombieModel<>(context.bakeLayer(CreakingExpanded.EntityBits.PALE_ZOMBIE_OUTER)));
    }

    @Override
    public PaleZombieRendererState createRenderState() {
        return new PaleZombieRendererState();
    }

    @Override
    public void extractRenderState(PaleZombieEntity entity, PaleZombieRendererState renderState, float partialTick) {
        // The texture comes from the entity's variant, so different overgrowths can look different.
        renderState.texture = entity.getTexture();
        // This runs after the texture is written, so the state already carries the variant's
        // texture when the base extraction runs.
        super.extractRenderState(entity, renderState, partialTick);
    }
}
