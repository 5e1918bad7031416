// Stand-in for Minecraft's EntityDataSerializers: the built-in synced value types.
package net.minecraft.network.syncher;

import net.minecraft.core.Direction;

public class EntityDataSerializers {
    /**
     * These carry no stream codec, unlike Minecraft's serializers, which each hold one.
     */
    public static final EntityDataSerializer<Byte> BYTE = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<String> STRING = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<Direction> DIRECTION = new EntityDataSerializer<>() { };
}
