// Stand-in for Minecraft's EntityDataSerializer: the type of a synced entity value (its network
// codec is kept but never used: there is no network).
package net.minecraft.network.syncher;

import net.minecraft.network.codec.StreamCodec;

public interface EntityDataSerializer<T> {
    static <T> EntityDataSerializer<T> forValueType(StreamCodec<?, T> codec) {
        return new EntityDataSerializer<T>() { };
    }
}
