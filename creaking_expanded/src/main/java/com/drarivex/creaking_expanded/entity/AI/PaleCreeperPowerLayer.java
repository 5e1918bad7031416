/*
 * Supplies the pale creeper's powered swirl for the shared swirl layer. It passes the state's
 * isPowered flag as the gate and the state's shield texture as the image. The model is its own,
 * and the horizontal scroll matches the vertical one.
 */
package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.entity.model.PaleCreeperModel;
import com.drarivex.creaking_expanded.entity.renderstate.PaleCreeperRenderState;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.Identifier;

public class PaleCreeperPowerLayer extends
        CustomEnergySwirlLayer<PaleCreeperRenderState, PaleCreeperModel> {
    /**
     * Assigned once in the constructor and handed back on every draw, so the shield model is baked
     * only once per layer.
     */
    private final PaleCreeperModel model;

    /**
     * Keeps its own model baked from the mod's pale creeper shield layer, separate from the parent
     * renderer's model.
     */
    public PaleCreeperPowerLayer(final RenderLayerParent<PaleCreeperRenderState, PaleCreeperModel> renderLayerParent, final EntityModelSet entityModelSet) {
        super(renderLayerParent);
        this.model = new PaleCreeperModel(entityModelSet.bakeLayer(CreakingExpanded.EntityBits.PALE_CREEPER_SHIELD));
    }

    @Override
    protected boolean isPowered(PaleCreeperRenderState livingEntityRenderState) {
        return livingEntityRenderState.isPowered;
    }

    protected float xOffset(float ticks) {
        // This matches the base class's vertical rate. At 150 ticks both offsets are 1.5, wrapping
        // to 0.5, so the texture scrolls diagonally at a steady pace.
        return ticks * 0.01F;
    }

    protected Identifier getTextureLocation(PaleCreeperRenderState renderState) {
        // Read from the render state on every frame, so each entity's state decides which shield
        // image is drawn.
        return renderState.Shieldtexture;
    }

    @Override
    protected PaleCreeperModel model() {
        return this.model;
    }
}
