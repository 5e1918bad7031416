/*
 * Holds the values an ancient sprite is drawn from for one frame, on top of the vanilla
 * holding-entity render state: four animation states, body and eye texture identifiers that start
 * at the mod's default textures, four flags and a float tick value.
 */
package com.drarivex.creaking_expanded.entity.renderstate;

import net.minecraft.client.renderer.entity.state.HoldingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.AnimationState;

public class AncientSpriteRenderState extends HoldingEntityRenderState {
    /**
     * The animation states are final, so callers start and stop these same objects rather than
     * replacing them.
     */
    public final AnimationState eatingAnimation = new AnimationState();
    public final AnimationState sleepingAnimation = new AnimationState();
    public final AnimationState idleAnimation = new AnimationState();
    public final AnimationState wakeupAnimation = new AnimationState();

    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/ancient_sprite/ancient_sprite.png");
    public Identifier texture= DEFAULT_TEXTURE;
    private static final Identifier EYE_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/ancient_sprite/ancient_sprite_eyes.png");
    public Identifier eye_texture= EYE_DEFAULT_TEXTURE;
    public boolean eyesGlowing;
    public boolean canMove;
    public boolean isOnCooldown;
    public boolean isSleeping;
    public float Ticks;

}
