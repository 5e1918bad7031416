/*
 * Declares two mob effects and two potions, each potion wrapping one of the effects, through
 * deferred registers in the creaking_expanded namespace. No lambda runs when the class loads; each
 * one runs when its register's registry event fires, so both EFFECT and POTION must be attached to
 * the mod event bus for the holders to resolve.
 */
package com.drarivex.creaking_expanded.registry;

import com.drarivex.creaking_expanded.effects.CreakingMobEffect;
import com.drarivex.creaking_expanded.effects.FoggyMobEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MobEffectRegistry {

    public static final DeferredRegister<MobEffect> EFFECT =
            DeferredRegister.create(Registries.MOB_EFFECT, "creaking_expanded");
    public static final DeferredRegister<Potion> POTION =
            DeferredRegister.create(Registries.POTION, "creaking_expanded");

    /**
     * A harmful effect, built with a function that draws a whole number from 5 to 12 inclusive
     * from the random source it is given.
     */
    public static final DeferredHolder<MobEffect, CreakingMobEffect> CREAKING = EFFECT.register(
            "creaking",
            () -> new CreakingMobEffect(MobEffectCategory.HARMFUL, 16025119,
                    (randomSource) -> Mth.randomBetweenInclusive(randomSource, 5, 12)
            )
    );
    public static final DeferredHolder<MobEffect, MobEffect> FOGGY = EFFECT.register(
            "foggy",
            () -> new FoggyMobEffect(MobEffectCategory.NEUTRAL, 6515810)
                    .withSoundOnAdded(SoundEvents.CREAKING_ACTIVATE)
                    .setBlendDuration(55));

    /**
     * The potion keeps the effect's holder, not the effect itself. Its duration of 60 * 60 is 3600
     * ticks, which is three minutes at 20 ticks per second. The foggy potion below gets 600 ticks,
     * or thirty seconds.
     */
    public static final DeferredHolder<Potion, Potion> CREAKING_POTION = POTION.register(
            "creaking",
            () -> new Potion("creaking",
                    new MobEffectInstance(CREAKING.getDelegate(), 60 * 60)
            )
    );

    public static final DeferredHolder<Potion, Potion> FOGGY_POTION = POTION.register(
            "foggy",
            () -> new Potion("foggy",
                    new MobEffectInstance(FOGGY.getDelegate(), 60 * 10)
            )
    );
}
