// Stand-in for Minecraft's EntitySpawnReason.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    NATURAL,
    BREEDING,
    SPAWN_ITEM_USE,
    MOB_SUMMONED,
    CONVERSION,
    BUCKET,
    COMMAND,
    LOAD
}
