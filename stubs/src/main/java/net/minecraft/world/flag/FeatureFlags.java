// Stand-in for Minecraft's FeatureFlags: the game's one feature-flag registry.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry(Set.of("vanilla"));
}
