// Stand-in for Minecraft's EnvironmentAttribute: a named value read per position.
package net.minecraft.world.attribute;

public record EnvironmentAttribute<T>(String name, T defaultValue) {
}
