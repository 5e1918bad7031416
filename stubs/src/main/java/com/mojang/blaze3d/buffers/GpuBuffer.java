// Stand-in for Minecraft's GpuBuffer: a plain byte buffer in memory, mapped by one view at a time.
package com.mojang.blaze3d.buffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GpuBuffer {
    final ByteBuffer data;
    private boolean mapped;

    public GpuBuffer(int size) {
        // An ordinary heap byte buffer, where Minecraft's buffer lives on the graphics device.
        this.data = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
    }

    public MappedView map() {
        if (mapped) {
            throw new IllegalStateException("Buffer is already mapped");
        }
        mapped = true;
        return new MappedView(data.duplicate().order(data.order()).clear());
    }

    public class MappedView implements AutoCloseable {
        private final ByteBuffer data;

        MappedView(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer data() {
            return data;
        }

        @Override
        public void close() {
            mapped = false;
        }
    }
}
