// Stand-in for Minecraft's HolderLookup; Provider is the registry lookup handed to data providers.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
