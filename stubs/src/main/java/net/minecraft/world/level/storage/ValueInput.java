// Stand-in for Minecraft's ValueInput: reads an entity's or block entity's saved values back from a
// CompoundTag (a value stored through a codec is read from its JSON text).
package net.minecraft.world.level.storage;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.util.Optional;
import net.minecraft.nbt.CompoundTag;

public class ValueInput {
    private final CompoundTag tag;

    public ValueInput(CompoundTag tag) {
        this.tag = tag;
    }

    public int getIntOr(String key, int fallback) {
        return tag.getIntOr(key, fallback);
    }

    public float getFloatOr(String key, float fallback) {
        return tag.getFloatOr(key, fallback);
    }

    public double getDoubleOr(String key, double fallback) {
        return tag.getDoubleOr(key, fallback);
    }

    public boolean getBooleanOr(String key, boolean fallback) {
        return tag.getBooleanOr(key, fallback);
    }

    public String getStringOr(String key, String fallback) {
        return tag.getStringOr(key, fallback);
    }

    public Optional<String> getString(String key) {
        return tag.getString(key);
    }

    public Optional<int[]> getIntArray(String key) {
        return tag.getIntArray(key);
    }

    public <T> Optional<T> read(String key, Codec<T> codec) {
        return tag.getString(key).flatMap(json -> codec.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).result());
    }
}
