// Stand-in for Minecraft's Potions: the vanilla potions the mod names, registered under minecraft: ids.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Potions {
    public static final Holder<Potion> WATER = register("water", new Potion("water"));
    public static final Holder<Potion> AWKWARD = register("awkward", new Potion("awkward"));

    private static Holder<Potion> register(String name, Potion potion) {
        return BuiltInRegistries.POTION.registerForHolder(Identifier.withDefaultNamespace(name), potion);
    }
}
