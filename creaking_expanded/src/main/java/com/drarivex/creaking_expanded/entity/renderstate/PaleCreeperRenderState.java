/*
 * Holds a pale creeper's per-frame render values on top of the vanilla living-entity state: a
 * swelling amount, a powered flag, and body and shield texture identifiers that start at the mod's
 * defaults.
 */
package com.drarivex.creaking_expanded.entity.renderstate;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class PaleCreeperRenderState extends LivingEntityRenderState {
    public float swelling;
    public boolean isPowered;

    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/pale_creeper/pale_creeper.png");
    public Identifier texture= DEFAULT_TEXTURE;
    private static final Identifier SHIELD_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/pale_creeper/pale_creeper_shield.png");
    public Identifier Shieldtexture= SHIELD_DEFAULT_TEXTURE;
}
