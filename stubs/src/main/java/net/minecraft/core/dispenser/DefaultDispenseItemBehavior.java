// Stand-in for Minecraft's DefaultDispenseItemBehavior: throwing a stack out as an item entity.
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DefaultDispenseItemBehavior {
    /** Drops the stack at the position, moving off in the facing direction at a speed scaled by speed. */
    public static void spawnItem(Level level, ItemStack stack, int speed, Direction facing, Vec3 position) {
        double y = position.y - (facing.getAxis() == Direction.Axis.Y ? 0.125 : 0.15625);
        ItemEntity entity = new ItemEntity(level, position.x, y, position.z, stack);
        double velocity = 0.2 + speed * 0.0075;
        entity.setDeltaMovement(new Vec3(facing.getStepX() * velocity, 0.2, facing.getStepZ() * velocity));
        level.addFreshEntity(entity);
    }
}
