// Stand-in for NeoForge's RegistryBuilder: the settings of a new registry (its id cap) and the
// registry made from them.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class RegistryBuilder<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private int maxId = Integer.MAX_VALUE - 1;

    public RegistryBuilder(ResourceKey<? extends Registry<T>> registryKey) {
        this.registryKey = registryKey;
    }

    /** The highest numeric id the registry may hand out; more entries than maxId + 1 fail. */
    public RegistryBuilder<T> maxId(int maxId) {
        this.maxId = maxId;
        return this;
    }

    public int getMaxId() {
        return maxId;
    }

    public Registry<T> create() {
        return new Registry<>(registryKey);
    }
}
