/*
 * Extends the vanilla zombie render state with one reassignable texture identifier, which starts
 * at the mod's overgrowth texture.
 */
package com.drarivex.creaking_expanded.entity.renderstate;

import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

public class PaleZombieRendererState extends ZombieRenderState {
    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/overgrowth/overgrowth.png");
    public Identifier texture= DEFAULT_TEXTURE;
}
