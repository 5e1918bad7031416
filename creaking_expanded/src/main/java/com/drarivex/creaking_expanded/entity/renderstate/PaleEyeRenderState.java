/*
 * Holds a pale eye's per-frame render values: placement data (offset, attached face, peek amount,
 * head and body yaw), a variant holder, three texture identifiers preset to the mod's defaults,
 * and eye, look and attack positions with attack timing and scale.
 */
package com.drarivex.creaking_expanded.entity.renderstate;

import com.drarivex.creaking_expanded.variants.PaleEyeVariant;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.Vec3;

public class PaleEyeRenderState extends LivingEntityRenderState {
    public Vec3 renderOffset = Vec3.ZERO;
    public float peekAmount;
    public float yHeadRot;
    public float yBodyRot;
    /**
     * Starts as DOWN, while renderOffset and eyePosition start at the zero vector.
     */
    public Direction attachFace = Direction.DOWN;
    /**
     * Has no initializer, so it is null until assigned.
     */
    public Holder<PaleEyeVariant> Type;

    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/pale_eye/pale_eye.png");
    public Identifier texture= DEFAULT_TEXTURE;
    private static final Identifier EYE_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/pale_eye/pale_eye_eyes.png");
    public Identifier eye_texture= EYE_DEFAULT_TEXTURE;
    private static final Identifier BEAM_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("creaking_expanded", "textures/entity/pale_eye/pale_eye_beam.png");
    public Identifier beam_texture= BEAM_DEFAULT_TEXTURE;

    public Vec3 eyePosition = Vec3.ZERO;
    /**
     * These three positions may be null, unlike eyePosition.
     */
    @Nullable
    public Vec3 lookDirection;
    @Nullable
    public Vec3 lookAtPosition;
    @Nullable
    public Vec3 attackTargetPosition;
    public float attackTime;
    public float attackScale;
}
