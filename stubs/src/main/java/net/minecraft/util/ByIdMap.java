// Stand-in for Minecraft's ByIdMap: looks up enum constants by their numeric id.
package net.minecraft.util;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ByIdMap {
    /** Ids must run 0..n-1 without gaps; an id out of range maps as the strategy says. */
    public static <T> IntFunction<T> continuous(ToIntFunction<T> idGetter, T[] values, OutOfBoundsStrategy strategy) {
        Object[] byId = new Object[values.length];
        for (T value : values) {
            int id = idGetter.applyAsInt(value);
            if (id < 0 || id >= values.length || byId[id] != null) {
                throw new IllegalArgumentException("Ids are not continuous: " + id);
            }
            byId[id] = value;
        }
        return id -> {
            @SuppressWarnings("unchecked")
            T value = (T) byId[id >= 0 && id < byId.length ? id : 0];
            return value;
        };
    }

    public enum OutOfBoundsStrategy {
        ZERO
    }
}
