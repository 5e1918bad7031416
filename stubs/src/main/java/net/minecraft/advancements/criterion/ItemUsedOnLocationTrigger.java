// Stand-in for Minecraft's ItemUsedOnLocationTrigger; advancements are not kept, so firing it does nothing.
package net.minecraft.advancements.criterion;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemUsedOnLocationTrigger {
    public void trigger(ServerPlayer player, BlockPos pos, ItemStack stack) {
    }
}
