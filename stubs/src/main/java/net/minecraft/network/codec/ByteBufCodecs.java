// Stand-in for Minecraft's ByteBufCodecs: the stream codecs for plain values and registry entries.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    StreamCodec<ByteBuf, Byte> BYTE = StreamCodec.of((buffer, value) -> buffer.writeByte(value), ByteBuf::readByte);
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
    /**
     * The game fails a VarInt longer than five bytes; this decoder reads on until a byte without
     * the high bit.
     */
    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of((buffer, value) -> {
        int rest = value;
        while ((rest & ~0x7F) != 0) {
            buffer.writeByte(rest & 0x7F | 0x80);
            rest >>>= 7;
        }
        buffer.writeByte(rest);
    }, buffer -> {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = buffer.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    });
    /**
     * The game caps this string at 32767 characters; here any length passes.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buffer, value) -> {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        VAR_INT.encode(buffer, bytes.length);
        buffer.writeBytes(bytes);
    }, buffer -> {
        byte[] bytes = new byte[VAR_INT.decode(buffer)];
        buffer.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    });

    static <T> StreamCodec<ByteBuf, T> idMapper(IntFunction<T> byId, ToIntFunction<T> toId) {
        return VAR_INT.map(byId::apply, toId::applyAsInt);
    }

    /** A registered entry, sent by its id and looked up in the buffer's registries. */
    static <T> StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holderRegistry(ResourceKey<? extends Registry<T>> registryKey) {
        // The game sends a registered entry as its numeric id in a VarInt; this stub sends its
        // full identifier.
        return StreamCodec.of((buffer, holder) -> Identifier.STREAM_CODEC.encode(buffer, holder.unwrapKey()
                .orElseThrow(() -> new IllegalStateException("Can't send an unregistered entry of " + registryKey.identifier())).identifier()),
                buffer -> {
                    Identifier id = Identifier.STREAM_CODEC.decode(buffer);
                    Registry<T> registry = buffer.registryAccess().lookupOrThrow(registryKey);
                    return registry.get(id).orElseThrow(() -> new IllegalStateException("Unknown entry " + id + " in " + registryKey.identifier()));
                });
    }

    /** A registered entry by id, any other entry in full through the direct codec. */
    static <T> StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holder(ResourceKey<? extends Registry<T>> registryKey,
            StreamCodec<? super RegistryFriendlyByteBuf, T> directCodec) {
        StreamCodec<RegistryFriendlyByteBuf, Holder<T>> byId = holderRegistry(registryKey);
        return StreamCodec.of((buffer, holder) -> {
            // The game writes one VarInt instead of this flag: 0 for a direct value, the id plus
            // one for a registered entry.
            BOOL.encode(buffer, holder.unwrapKey().isPresent());
            if (holder.unwrapKey().isPresent()) {
                byId.encode(buffer, holder);
            } else {
                directCodec.encode(buffer, holder.value());
            }
        }, buffer -> BOOL.decode(buffer) ? byId.decode(buffer) : Holder.direct(directCodec.decode(buffer)));
    }
}
