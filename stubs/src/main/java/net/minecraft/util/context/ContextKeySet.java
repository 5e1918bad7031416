// Stand-in for Minecraft's ContextKeySet: the set of context values a loot table may use, here
// only its name.
package net.minecraft.util.context;

public record ContextKeySet(String name) {
}
