/*
 * Registers six simple particle types in creaking_expanded. It also keeps a resource key for the
 * resin beam entry, so that entry can be named without resolving its supplier.
 */
package com.drarivex.creaking_expanded.registry;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParticleRegistry {

    public static final DeferredRegister<ParticleType<?>> PARTICLE =
            DeferredRegister.create(Registries.PARTICLE_TYPE, "creaking_expanded");

    /**
     * Passing false to SimpleParticleType leaves these particles under the normal particle
     * limiting, with no override.
     */
    public static final Supplier<SimpleParticleType> CREAKING_EYES = PARTICLE.register("creaking_eyes", () -> new SimpleParticleType(false));
    public static final Supplier<SimpleParticleType> RESIN_MOTH = PARTICLE.register("resin_moth", () -> new SimpleParticleType(false));
    public static final Supplier<SimpleParticleType> PALE_MOTH = PARTICLE.register("pale_moth", () -> new SimpleParticleType(false));
    public static final Supplier<SimpleParticleType> RESIN_BLOB = PARTICLE.register("resin_blob", () -> new SimpleParticleType(false));
    public static final Supplier<SimpleParticleType> FOG_BLOB = PARTICLE.register("fog_blob", () -> new SimpleParticleType(false));
    public static final Supplier<SimpleParticleType> RESIN_BEAM = PARTICLE.register("resin_beam", () -> new SimpleParticleType(false));


    /**
     * key() builds this from the same namespace and path that RESIN_BEAM is registered under. If
     * one of them is renamed without the other, this key points at no entry.
     */
    public static final ResourceKey<ParticleType<?>> RESIN_BEAM_RK = key("resin_beam");

    private static ResourceKey<ParticleType<?>> key(String name) {
        return ResourceKey.create(Registries.PARTICLE_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", name));
    }
}
