// Stand-in for Minecraft's StandingAndWallBlockItem: places the wall form on a side face and the
// standing form otherwise, whichever of the two can stand there.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Direction attachmentDirection, Properties properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
        Block.BY_BLOCK.put(wallBlock, this);
    }

    @Nullable
    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        // Chooses by clicked face alone, unlike Minecraft, which tries directions in the order the
        // player looks and rejects obstructed placements.
        Direction face = context.getClickedFace();
        boolean side = face != attachmentDirection && face != attachmentDirection.getOpposite();
        BlockState wall = survives(wallBlock.getStateForPlacement(context), context);
        BlockState standing = survives(getBlock().getStateForPlacement(context), context);
        if (side) {
            return wall != null ? wall : standing;
        }
        return standing != null ? standing : wall;
    }

    @Nullable
    private static BlockState survives(@Nullable BlockState state, BlockPlaceContext context) {
        return state != null && state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
    }
}
