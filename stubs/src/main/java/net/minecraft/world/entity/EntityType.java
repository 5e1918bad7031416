// Stand-in for Minecraft's EntityType; members as the mod calls them.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
