// Stand-in for Minecraft's Std140Builder: writes values into a buffer in std140 layout.
package com.mojang.blaze3d.buffers;

import java.nio.ByteBuffer;
import org.joml.Vector4fc;

public class Std140Builder {
    private final ByteBuffer buffer;

    private Std140Builder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static Std140Builder intoBuffer(ByteBuffer buffer) {
        return new Std140Builder(buffer);
    }

    private void align(int bytes) {
        int pos = buffer.position();
        buffer.position((pos + bytes - 1) / bytes * bytes);
    }

    public Std140Builder putVec4(Vector4fc v) {
        align(16);
        buffer.putFloat(v.x()).putFloat(v.y()).putFloat(v.z()).putFloat(v.w());
        return this;
    }

    public Std140Builder putFloat(float f) {
        align(4);
        buffer.putFloat(f);
        return this;
    }
}
