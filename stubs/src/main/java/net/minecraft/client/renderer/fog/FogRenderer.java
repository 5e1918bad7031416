// Stand-in for Minecraft's FogRenderer: works out the fog of a frame and writes it into its buffer;
// setupFog first runs the mixins' HEAD injectors (Mixins.head) and returns their value if they cancel.
package net.minecraft.client.renderer.fog;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.Std140Builder;
import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MappableRingBuffer;
import net.neoforged.fml.loading.Mixins;
import org.joml.Vector4f;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class FogRenderer {
    private final MappableRingBuffer regularBuffer = new MappableRingBuffer(48);

    public Vector4f setupFog(Camera camera, int renderDistance, DeltaTracker deltaTracker, float darkenWorldAmount, ClientLevel level) {
        CallbackInfoReturnable<Vector4f> head = Mixins.head(this, "setupFog", camera, renderDistance, deltaTracker, darkenWorldAmount, level);
        if (head.isCancelled()) {
            return head.getReturnValue();
        }
        // Fixed white, ignoring camera, weather and darkenWorldAmount; Minecraft's works out fog
        // colour and distances from the surroundings.
        Vector4f color = new Vector4f(1.0F, 1.0F, 1.0F, 1.0F);
        float end = renderDistance * 16;
        FogData fog = new FogData();
        fog.environmentalEnd = end;
        fog.renderDistanceStart = end;
        fog.renderDistanceEnd = end;
        fog.skyEnd = end;
        fog.cloudEnd = end;
        try (GpuBuffer.MappedView view = regularBuffer.currentBuffer().map()) {
            Std140Builder.intoBuffer(view.data()).putVec4(color).putFloat(fog.environmentalStart).putFloat(fog.environmentalEnd)
                    .putFloat(fog.renderDistanceStart).putFloat(fog.renderDistanceEnd).putFloat(fog.skyEnd).putFloat(fog.cloudEnd);
        }
        return color;
    }
}
