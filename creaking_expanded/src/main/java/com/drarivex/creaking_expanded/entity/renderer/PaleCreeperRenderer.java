package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.entity.AI.PaleCreeperFaceLayer;
import com.drarivex.creaking_expanded.entity.AI.PaleCreeperPowerLayer;
import com.drarivex.creaking_expanded.entity.PaleCreeperEntity;
import com.drarivex.creaking_expanded.entity.model.PaleCreeperModel;
import com.drarivex.creaking_expanded.entity.renderstate.PaleCreeperRenderState;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

/**
 * Renders the pale creeper with its glowing face and, while powered, the energy swirl. It swells
 * before it explodes, as a creeper does.
 */
public class PaleCreeperRenderer extends MobRenderer<PaleCreeperEntity, PaleCreeperRenderState, PaleCreeperModel> {
    public PaleCreeperRenderer(EntityRendererProvider.Context context) {
        super(context, new PaleCreeperModel(context.bakeLayer(CreakingExpanded.EntityBits.PALE_CREEPER)), 0.5F);
        this.addLayer(new PaleCreeperFaceLayer<>(this));
        this.addLayer(new PaleCreeperPowerLayer(this, context.getModelSet()));
    }

    @Override
    protected void scale(PaleCreeperRenderState renderState, PoseStack poseStack) {
        // Up to 40% wider and 10% taller at full swelling, with a quick wobble on top.
        float swelling = renderState.swelling;
        float wobble = 1.0F + Mth.sin(swelling * 100.0F) * swelling * 0.01F;
        swelling = Mth.clamp(swelling, 0.0F, 1.0F);
        swelling = swelling * swelling * swelling * swelling;
        float width = (1.0F + swelling * 0.4F) * wobble;
        float height = (1.0F + swelling * 0.1F) / wobble;
        poseStack.scale(width, height, width);
    }

    @Override
    public Identifier getTextureLocation(PaleCreeperRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public PaleCreeperRenderState createRenderState() {
        return new PaleCreeperRenderState();
    }

    @Override
    public void extractRenderState(PaleCreeperEntity entity, PaleCreeperRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // The power layer and the scale read these, so they are copied from the entity every frame.
        renderState.swelling = entity.getSwelling(partialTick);
        renderState.isPowered = entity.isPowered();
        renderState.texture = entity.getTexture();
        renderState.Shieldtexture = entity.getPowerTexture();
    }
}
