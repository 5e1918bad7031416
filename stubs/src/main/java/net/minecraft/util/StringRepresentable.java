// Stand-in for Minecraft's StringRepresentable: a value with a serialized name, and the enum codec
// that finds constants by that name.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public interface StringRepresentable {
    String getSerializedName();

    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> fromEnum(Supplier<E[]> values) {
        return new EnumCodec<>(values.get());
    }

    class EnumCodec<E extends Enum<E> & StringRepresentable> implements Codec<E> {
        private final Map<String, E> byName = new LinkedHashMap<>();

        EnumCodec(E[] values) {
            for (E value : values) {
                byName.put(value.getSerializedName(), value);
            }
        }

        public E byName(String name, E defaultValue) {
            E value = name == null ? null : byName.get(name);
            return value != null ? value : defaultValue;
        }

        @Override
        public <T> DataResult<E> parse(DynamicOps<T> ops, T input) {
            // Reads names only, while Minecraft's enum codec also reads numeric ids under
            // compressed ops.
            return ops.getStringValue(input).flatMap(name -> byName.containsKey(name)
                    ? DataResult.success(byName.get(name))
                    : DataResult.error(() -> "Unknown element name: " + name));
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, E input) {
            return DataResult.success(ops.createString(input.getSerializedName()));
        }
    }
}
