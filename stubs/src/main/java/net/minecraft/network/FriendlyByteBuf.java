// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer that reads and writes through its source.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf extends ByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    @Override
    public ByteBuf writeByte(int value) {
        source.writeByte(value);
        return this;
    }

    @Override
    public byte readByte() {
        return source.readByte();
    }

    @Override
    public int readableBytes() {
        return source.readableBytes();
    }
}
