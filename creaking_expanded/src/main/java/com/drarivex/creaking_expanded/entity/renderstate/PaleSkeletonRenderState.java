/*
 * Extends the vanilla skeleton render state with one reassignable texture identifier, which starts
 * at the mod's cloaked texture.
 */
package com.drarivex.creaking_expanded.entity.renderstate;

import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.resources.Identifier;

public class PaleSkeletonRenderState extends SkeletonRenderState {
    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/cloaked/cloaked.png");
    public Identifier texture= DEFAULT_TEXTURE;
}
