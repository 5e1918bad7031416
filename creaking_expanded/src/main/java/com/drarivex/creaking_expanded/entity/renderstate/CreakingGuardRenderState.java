package com.drarivex.creaking_expanded.entity.renderstate;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.AnimationState;

/**
 * Per-frame data for drawing a creaking guard: its two animation states, whether it can move or
 * is shielded, and its body and shield textures.
 */
public class CreakingGuardRenderState extends LivingEntityRenderState {
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState invulnerabilityAnimationState = new AnimationState();
    public boolean canMove;
    public boolean isShielded;

    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/creaking_golem/creaking_golem.png");
    /**
     * Both textures keep their default images until the renderer copies the entity's variant in.
     */
    public Identifier texture= DEFAULT_TEXTURE;
    private static final Identifier SHIELD_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/creaking_golem/shield.png");
    public Identifier Shieldtexture= SHIELD_DEFAULT_TEXTURE;
}
