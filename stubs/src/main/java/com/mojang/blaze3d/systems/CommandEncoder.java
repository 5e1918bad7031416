// Stand-in for Minecraft's CommandEncoder: maps a stand-in buffer's memory.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;

public class CommandEncoder {
    public GpuBuffer.MappedView mapBuffer(GpuBuffer buffer, boolean read, boolean write) {
        return buffer.map();
    }
}
