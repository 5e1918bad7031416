// Stand-in for Minecraft's Criterion: an advancement condition, here just the trigger it was made from.
package net.minecraft.advancements;

public record Criterion<T>(T trigger) {
}
