// Stand-in for Minecraft's ExtraCodecs: the bounded number codecs the mod's data uses.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class ExtraCodecs {
    public static final Codec<Integer> POSITIVE_INT = intRange(1, Integer.MAX_VALUE);

    public static Codec<Integer> intRange(int min, int max) {
        return Codec.INT.validate(value -> value >= min && value <= max
                ? DataResult.success(value)
                : DataResult.error(() -> "Value must be within range [" + min + ";" + max + "]: " + value));
    }
}
