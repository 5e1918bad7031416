// Stand-in for Minecraft's FeatureFlagRegistry: the known feature flags.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlagRegistry {
    private final Set<String> names;

    public FeatureFlagRegistry(Set<String> names) {
        this.names = names;
    }

    public FeatureFlagSet allFlags() {
        return new FeatureFlagSet(names);
    }
}
