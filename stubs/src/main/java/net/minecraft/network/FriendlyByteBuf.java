// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer that hands every call on to its source,
// a Netty ByteBuf. Netty's swapped view, taken of the source's little-endian view, is big-endian
// like the source and shares its bytes and indices.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.SwappedByteBuf;
import java.nio.ByteOrder;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends SwappedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source.order(ByteOrder.LITTLE_ENDIAN));
    }
}
