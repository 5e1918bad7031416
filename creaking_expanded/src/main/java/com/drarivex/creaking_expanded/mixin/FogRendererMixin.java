/*
 * Replaces fog setup while the camera's living entity has the Foggy effect. The injection runs at
 * the head of the vanilla method and fills fog data through a custom fog environment. It then
 * forces every start and end distance into a 0-to-10-block band, writes a constant gray color and
 * those distances into the renderer's fog buffer, and cancels the vanilla method by supplying its
 * return value. Otherwise it leaves the vanilla method to run.
 */
package com.drarivex.creaking_expanded.mixin;

import com.drarivex.creaking_expanded.registry.MobEffectRegistry;
import com.drarivex.creaking_expanded.util.CustomOptions;
import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.Std140Builder;
import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.ByteBuffer;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MappableRingBuffer;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.client.renderer.fog.environment.FogEnvironment;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FogRenderer.class)
public class FogRendererMixin {

    /**
     * Ignores all of its arguments and returns opaque gray, 0.4 on each colour channel with alpha
     * 1.
     */
    @Unique
    private Vector4f creakingExpanded$computeFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount) {
        float gray = 0.4F;

        return new Vector4f(gray, gray, gray, 1.0F);
    }
    @Shadow
    private @Final MappableRingBuffer regularBuffer;

    // While the Foggy effect is active, writes a short gray fog into the fog buffer and skips vanilla fog setup
    @Inject(method = "setupFog", at = @At("HEAD"), cancellable = true)
    public void setupFog(Camera camera, int renderDistance, DeltaTracker deltaTracker, float darkenWorldAmount, ClientLevel level, CallbackInfoReturnable<Vector4f> cir) {
        float partialTick = deltaTracker.getGameTimeDeltaPartialTick(false);
        Vector4f fogColor = creakingExpanded$computeFogColor(camera, partialTick, level, renderDistance, darkenWorldAmount);
        FogData fogData = new FogData();
        // Converts chunks to blocks: a render distance of 12 gives 192.
        float renderDistanceBlocks = renderDistance * 16;

        if(camera.entity() instanceof LivingEntity livingEntity){
            if(livingEntity.hasEffect(MobEffectRegistry.FOGGY)){
                FogEnvironment fogEnvironment = new CustomOptions.MobEffectFogFunction();
                fogEnvironment.setupFog(fogData, camera, level, renderDistanceBlocks, deltaTracker);

                // Maps the ring buffer's current slot for writing only, not reading.
                GpuBuffer.MappedView mappedView = RenderSystem.getDevice().createCommandEncoder().mapBuffer(this.regularBuffer.currentBuffer(), false, true);

                // Overwrites what the environment set, so fog runs from the camera to 10 blocks
                // whatever the render distance; skyEnd and cloudEnd keep the environment's values.
                fogData.renderDistanceStart = 0;
                fogData.renderDistanceEnd = 10;
                fogData.environmentalStart = 0;
                fogData.environmentalEnd = 10;

                this.creakingExpanded$updateBuffer(mappedView.data(), 0, fogColor, fogData.environmentalStart, fogData.environmentalEnd, fogData.renderDistanceStart, fogData.renderDistanceEnd, fogData.skyEnd, fogData.cloudEnd);
                mappedView.close();
                // Setting the return value cancels the rest of vanilla setupFog, so its body does
                // not run and the caller receives the gray colour.
                cir.setReturnValue(fogColor);
            }
        }
    }


    /**
     * Writes in std140 layout from the given position. The colour vec4 takes 16 bytes, then six
     * 4-byte floats follow in this fixed order, 40 bytes in all, so reordering them changes what
     * each slot holds.
     */
    @Unique
    private void creakingExpanded$updateBuffer(ByteBuffer buffer, int position, Vector4f fogColor, float environmentalStart, float environmentalEnd, float renderDistanceStart, float renderDistanceEnd, float skyEnd, float cloudEnd) {
        buffer.position(position);
        Std140Builder.intoBuffer(buffer).putVec4(fogColor).putFloat(environmentalStart).putFloat(environmentalEnd).putFloat(renderDistanceStart).putFloat(renderDistanceEnd).putFloat(skyEnd).putFloat(cloudEnd);
    }
}
