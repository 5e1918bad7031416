package com.drarivex.creaking_expanded.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The foggy effect does nothing to the mob while it runs. Its fog is drawn on the client, where
 * FogRendererMixin and CustomOptions.MobEffectFogFunction check for the effect on the camera
 * entity and read how far it has blended in. MobEffect's constructor is protected, hence this
 * subclass.
 */
public class FoggyMobEffect extends MobEffect {
    public FoggyMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
