// Stand-in for NeoForge's CommonHooks: the calls the host makes to fire NeoForge's game events.
package net.neoforged.neoforge.common;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class CommonHooks {
    /** LivingEntity.getVisibilityPercent calls this; listeners scale the multiplier. */
    public static double getEntityVisibilityMultiplier(LivingEntity entity, @Nullable Entity lookingEntity, double originalMultiplier) {
        return NeoForge.EVENT_BUS.post(new LivingEvent.LivingVisibilityEvent(entity, lookingEntity, originalMultiplier)).getVisibilityModifier();
    }

    /** Fired before a right-click on a block is handled by the block or the item. */
    public static PlayerInteractEvent.RightClickBlock onRightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hitVec) {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, hitVec));
    }
}
