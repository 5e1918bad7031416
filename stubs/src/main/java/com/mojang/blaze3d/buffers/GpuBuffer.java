// Stand-in for Minecraft's GpuBuffer: a plain byte buffer in memory.
package com.mojang.blaze3d.buffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GpuBuffer {
    final ByteBuffer data;

    public GpuBuffer(int size) {
        this.data = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
    }

    public MappedView map() {
        return new MappedView(data.duplicate().order(data.order()).clear());
    }

    public static class MappedView {
        private final ByteBuffer data;

        MappedView(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer data() {
            return data;
        }
    }
}
