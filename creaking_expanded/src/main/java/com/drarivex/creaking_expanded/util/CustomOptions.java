/*
 * Adds a client option that is on by default, and a fog environment driven by the mod's FOGGY
 * effect. When the camera's living entity has that effect, setupFog pulls the environmental, sky
 * and cloud fog in toward 15 blocks by the effect's blend factor, and getModifiedDarkness keeps
 * darkness at least that factor.
 */
package com.drarivex.creaking_expanded.util;

import com.drarivex.creaking_expanded.registry.MobEffectRegistry;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.MobEffectFogEnvironment;
import net.minecraft.core.Holder;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class CustomOptions {
    public static final OptionInstance<Boolean> PALE_GARDEN_FOG = OptionInstance.createBoolean("options.paleGardenFog", true);

    /**
     * Returns the single static option, so every instance shares one value.
     */
    public OptionInstance<Boolean> paleGardenFog() {
        return PALE_GARDEN_FOG;
    }

    @OnlyIn(Dist.CLIENT)
    public static class MobEffectFogFunction extends MobEffectFogEnvironment {
        @Override
        public void setupFog(FogData fogData, Camera camera, ClientLevel level, float renderDistance, DeltaTracker deltaTracker) {
            // For any other camera entity, or when the effect is absent, fogData keeps whatever
            // earlier setup wrote.
            if (camera.entity() instanceof LivingEntity livingEntity) {
                MobEffectInstance mobEffectInstance = livingEntity.getEffect(this.getMobEffect());
                float blend;
                if (mobEffectInstance != null) {
                    // Interpolated to the frame's partial tick, so the fog eases in and out
                    // between ticks.
                    blend = mobEffectInstance.getBlendFactor(livingEntity, deltaTracker.getGameTimeDeltaPartialTick(false));
                    // Pull the fog distance towards 15 blocks as the effect blends in
                    float fogEnd = Mth.lerp(blend, renderDistance, 15.0F);
                    // Fog starts at three quarters of the end distance; with blend = 0.5 and
                    // renderDistance = 95, fogEnd = 55, so fog begins at 41.25.
                    fogData.environmentalStart = fogEnd * 0.75F;
                    fogData.environmentalEnd = fogEnd;
                    // Sky and clouds end at the same distance as terrain fog.
                    fogData.skyEnd = fogEnd;
                    fogData.cloudEnd = fogEnd;
                }
            }
        }

        /**
         * Both methods look the effect up through this, so changing the holder changes what drives
         * both.
         */
        public Holder<MobEffect> getMobEffect() {
            return MobEffectRegistry.FOGGY;
        }
        
        public float getModifiedDarkness(LivingEntity livingEntity, float darkness, float partialTick) {
            MobEffectInstance mobEffectInstance = livingEntity.getEffect(this.getMobEffect());
            // Example: a blend of 0.3 with darkness 0.5 returns 0.5, and a blend of 0.8 returns
            // 0.8, so the effect only raises darkness.
            return mobEffectInstance != null ? Math.max(mobEffectInstance.getBlendFactor(livingEntity, partialTick), darkness) : darkness;
        }
    }
}
