/*
 * Provides a deferred register for menu types under creaking_expanded; no menu type is added to it
 * here.
 */
package com.drarivex.creaking_expanded.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MenuRegistry
{
	public static final DeferredRegister<MenuType<?>> MENU = DeferredRegister.create(BuiltInRegistries.MENU, "creaking_expanded");

}
