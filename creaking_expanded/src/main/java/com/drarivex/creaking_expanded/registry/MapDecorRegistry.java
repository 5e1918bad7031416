/*
 * Registers a single map decoration type, the ancient sprite marker, through a NeoForge deferred
 * register that must be attached to the mod bus before the holder resolves.
 */
package com.drarivex.creaking_expanded.registry;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MapDecorRegistry
{
	public static final DeferredRegister<MapDecorationType> DECOR = DeferredRegister.create(Registries.MAP_DECORATION_TYPE, "creaking_expanded");

	/**
	 * The arguments are the marker's asset id, shown in item frames, the orange map colour value,
	 * flagged as an exploration map element, and counted toward tracked decorations.
	 */
	public static final Holder<MapDecorationType> ANCIENT_SPRITE = DECOR.register("ancient_sprite", () -> new MapDecorationType(Identifier.fromNamespaceAndPath("creaking_expanded", "ancient_sprite"), true, MapColor.COLOR_ORANGE.col, true, true));
}
