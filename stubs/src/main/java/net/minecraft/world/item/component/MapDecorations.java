// Stand-in for Minecraft's MapDecorations: the extra icons a map stack carries, by key.
package net.minecraft.world.item.component;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;

public record MapDecorations(Map<String, Entry> decorations) {
    public static final MapDecorations EMPTY = new MapDecorations(Map.of());

    public MapDecorations withDecoration(String key, Entry entry) {
        Map<String, Entry> map = new LinkedHashMap<>(decorations);
        map.put(key, entry);
        return new MapDecorations(map);
    }

    public record Entry(Holder<MapDecorationType> type, double x, double z, float rotation) {
    }
}
