/*
 * Creates keys into the configured-feature registry under the creaking_expanded namespace; nothing
 * is registered here, so a key only resolves if a configured feature with that exact path exists.
 * Paths come from the strings, not the field names: HUGE_PALE_MUSHROOM points at
 * huge_pale_mushroom_normal.
 */
package com.drarivex.creaking_expanded.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class FeatureRegistry
{
	public static final ResourceKey<ConfiguredFeature<?, ?>> HUGE_PALE_MUSHROOM_RESIN = key("huge_pale_mushroom_resin");
	public static final ResourceKey<ConfiguredFeature<?, ?>> HUGE_PALE_MUSHROOM = key("huge_pale_mushroom_normal");
	public static final ResourceKey<ConfiguredFeature<?, ?>> PALE_MOSS_PLACED = key("pale_moss_placed");

	private static ResourceKey<ConfiguredFeature<?, ?>> key(String pName)
	{
		return ResourceKey.create(Registries.CONFIGURED_FEATURE, Identifier.fromNamespaceAndPath("creaking_expanded", pName));
	}

}
