// Stand-in for Minecraft's BlockPlaceContext: where a block would be placed by a use on a face,
// the clicked block itself when it is air, else the block in front of the face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
        this.relativePos = context.getClickedPos().relative(context.getClickedFace());
        this.replaceClicked = context.getLevel().getBlockState(context.getClickedPos()).isAir();
    }

    @Override
    public BlockPos getClickedPos() {
        return replaceClicked ? super.getClickedPos() : relativePos;
    }

    public boolean canPlace() {
        return replaceClicked || getLevel().getBlockState(getClickedPos()).isAir();
    }

    /** The six directions, nearest to where the player looks first (straight down without a player). */
    public net.minecraft.core.Direction[] getNearestLookingDirections() {
        net.minecraft.core.Direction[] all = net.minecraft.core.Direction.values().clone();
        if (getPlayer() == null) {
            java.util.Arrays.sort(all, java.util.Comparator.comparingInt(d -> d == net.minecraft.core.Direction.DOWN ? 0 : 1));
            return all;
        }
        net.minecraft.world.phys.Vec3 view = getPlayer().getViewVector(1.0F);
        java.util.Arrays.sort(all, java.util.Comparator.comparingDouble(d -> -(d.getStepX() * view.x + d.getStepY() * view.y + d.getStepZ() * view.z)));
        return all;
    }
}
