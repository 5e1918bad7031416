// Stand-in for Minecraft's MappableRingBuffer: one stand-in buffer instead of a ring.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.buffers.GpuBuffer;

public class MappableRingBuffer {
    private final GpuBuffer buffer;

    public MappableRingBuffer(int size) {
        this.buffer = new GpuBuffer(size);
    }

    public GpuBuffer currentBuffer() {
        return buffer;
    }
}
