package com.drarivex.creaking_expanded.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Only keys are made here. Each key must match a loot table file under
 * data/creaking_expanded/loot_table/, or the lookup finds nothing.
 */
public class LootTableRegistry
{
	/**
	 * What an ancient sprite gives back once it has eaten its variant's feeding item.
	 */
	public static final ResourceKey<LootTable> ANCIENT_SPRITE_TRADES = key("gameplay/ancient_sprite_trades");

	private static ResourceKey<LootTable> key(String pName)
	{
		return ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("creaking_expanded", pName));
	}

}
