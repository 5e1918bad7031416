/*
 * Renders pale spiders, or any subclass, from one PaleSpiderModel baked from a chosen model layer,
 * which defaults to PALE_SPIDER. Every texture comes from the spider's variant. Extraction copies
 * the body, eye and core textures into the state, and the eye and core layers read the latter two.
 * The generic type and the second constructor let a subtype supply a different model layer while
 * reusing this texture and layer wiring.
 */
package com.drarivex.creaking_expanded.entity.renderer;

import com.drarivex.creaking_expanded.CreakingExpanded;
import com.drarivex.creaking_expanded.entity.AI.AbstractSpiderCoreLayer;
import com.drarivex.creaking_expanded.entity.AI.AbstractSpiderEyeLayer;
import com.drarivex.creaking_expanded.entity.PaleSpiderEntity;
import com.drarivex.creaking_expanded.entity.model.PaleSpiderModel;
import com.drarivex.creaking_expanded.entity.renderstate.PaleSpiderRenderState;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class PaleSpiderRenderer<T extends PaleSpiderEntity> extends MobRenderer<T, PaleSpiderRenderState, PaleSpiderModel> {
    public PaleSpiderRenderer(EntityRendererProvider.Context context) {
        // Delegates with the mod's PALE_SPIDER layer, so both constructors share one setup path.
        this(context, CreakingExpanded.EntityBits.PALE_SPIDER);
    }

    public PaleSpiderRenderer(EntityRendererProvider.Context context, ModelLayerLocation modelLayerLocation) {
        super(context, new PaleSpiderModel(context.bakeLayer(modelLayerLocation)), 0.8f);
        // Each layer is created as an empty anonymous subclass, and the eye layer is added before
        // the core layer.
        this.addLayer(new AbstractSpiderEyeLayer<>(this) {});
        this.addLayer(new AbstractSpiderCoreLayer<>(this) {});
    }

    /**
     * 180 degrees in place of the base living renderer's 90, so a dying spider rolls onto its
     * back.
     */
    protected float getFlipDegrees() {
        return 180.0f;
    }

    public Identifier getTextureLocation(PaleSpiderRenderState paleSpiderEntityRenderState) {
        // Returns the texture extractRenderState copied from the spider's variant.
        return paleSpiderEntityRenderState.texture;
    }

    public PaleSpiderRenderState createRenderState() {
        return new PaleSpiderRenderState();
    }

    public void extractRenderState(T spider, PaleSpiderRenderState spiderEntityRenderState, float partialTick) {
        super.extractRenderState(spider, spiderEntityRenderState, partialTick);
        // All three textures are read from the same variant value, so body, eyes and core always
        // match.
        spiderEntityRenderState.texture = spider.getVariant().value().Texture();
        spiderEntityRenderState.eye_texture = spider.getVariant().value().EyeTexture();
        spiderEntityRenderState.core_texture = spider.getVariant().value().CoreTexture();
    }
}
