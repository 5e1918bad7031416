// Stand-in for Minecraft's RegistryAccess: the static registries plus the datapack registries the
// launcher fills from the mod's data.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
    /** The one world's registries. */
    public static final RegistryAccess INSTANCE = new RegistryAccess();
    public final Map<ResourceKey<?>, Registry<?>> dataPackRegistries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = dataPackRegistries.containsKey(key) ? dataPackRegistries.get(key) : BuiltInRegistries.REGISTRIES.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return (Registry<T>) registry;
    }
}
