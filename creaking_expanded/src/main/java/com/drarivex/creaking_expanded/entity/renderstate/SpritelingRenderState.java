/*
 * Adds a single integer Stage to the vanilla living-entity render state.
 */
package com.drarivex.creaking_expanded.entity.renderstate;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class SpritelingRenderState extends LivingEntityRenderState {

    public int Stage;
}
