// Stand-in for Minecraft's EntityDataSerializer; members as the mod calls them.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
