// Stand-in for Minecraft's ItemUtils: swapping one item of a held stack for a filled result.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    /** Takes one item from the held stack and gives the filled stack; creative players keep theirs. */
    public static ItemStack createFilledResult(ItemStack emptyStack, Player player, ItemStack filledStack, boolean limitCreativeStackSize) {
        if (player.isCreative()) {
            if (!limitCreativeStackSize || !player.getInventory().contains(filledStack)) {
                player.getInventory().add(filledStack);
            }
            return emptyStack;
        }
        emptyStack.shrink(1);
        if (emptyStack.isEmpty()) {
            return filledStack;
        }
        if (!player.getInventory().add(filledStack)) {
            player.drop(filledStack, false);
        }
        return emptyStack;
    }
}
