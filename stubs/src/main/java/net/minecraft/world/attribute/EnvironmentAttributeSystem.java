// Stand-in for Minecraft's environment-attribute lookup of a level: values set for the whole
// level; otherwise the attribute's default, and CREAKING_ACTIVE follows
// the night.
package net.minecraft.world.attribute;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EnvironmentAttributeSystem {
    private final Level level;
    private final Map<EnvironmentAttribute<?>, Object> levelValues = new HashMap<>();

    public EnvironmentAttributeSystem(Level level) {
        this.level = level;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(EnvironmentAttribute<T> attribute, BlockPos pos) {
        if (levelValues.containsKey(attribute)) {
            return (T) levelValues.get(attribute);
        }
        if (attribute == EnvironmentAttributes.CREAKING_ACTIVE) {
            long time = Math.floorMod(level.getDayTime(), 24000L);
            return (T) Boolean.valueOf(time >= 13000L && time < 23000L);
        }
        return attribute.defaultValue();
    }

    public <T> T getValue(EnvironmentAttribute<T> attribute, Vec3 pos) {
        return getValue(attribute, BlockPos.containing(pos));
    }

    public <T> void set(EnvironmentAttribute<T> attribute, T value) {
        levelValues.put(attribute, value);
    }
}
