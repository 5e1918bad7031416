// Stand-in for Minecraft's Entity; members as the mod calls them.
package net.minecraft.world.entity;

public abstract class Entity {
}
