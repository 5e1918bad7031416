/*
 * Holds per-frame render values for a pale spider on top of the vanilla living-entity state: three
 * reassignable texture identifiers for the body, eyes and core, each preset to the mod's garden
 * spider textures.
 */
package com.drarivex.creaking_expanded.entity.renderstate;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class PaleSpiderRenderState extends LivingEntityRenderState {
    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/garden_spider/garden_spider.png");
    public Identifier texture= DEFAULT_TEXTURE;
    private static final Identifier EYE_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/garden_spider/garden_spider_eyes.png");
    public Identifier eye_texture= EYE_DEFAULT_TEXTURE;
    private static final Identifier CORE_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/garden_spider/garden_spider_core.png");
    public Identifier core_texture= CORE_DEFAULT_TEXTURE;
}
