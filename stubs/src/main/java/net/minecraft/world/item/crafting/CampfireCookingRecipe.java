// Stand-in for Minecraft's CampfireCookingRecipe: one input item cooked into a result over some ticks.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record CampfireCookingRecipe(Item input, ItemStack result, int cookingTime) {
    public boolean matches(SingleRecipeInput in) {
        return in.item().is(input);
    }

    public ItemStack assemble(SingleRecipeInput in, RegistryAccess registries) {
        return result.copy();
    }
}
