/*
 * Turns a pale pumpkin into a carved pale pumpkin when a player uses shears on it. On the server,
 * the block is replaced, seeds drop from the carved face, the shears lose durability and a shear
 * event fires. Any other item falls through to the default behaviour.
 */
package com.drarivex.creaking_expanded.blocks;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A pale pumpkin. Shears carve it into a carved pale pumpkin facing the clicked side and drop four
 * pale pumpkin seeds there.
 */
public class PalePumpkinBlock extends Block {
    public PalePumpkinBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Any item other than shears gets the default response.
        if (!stack.is(Items.SHEARS)) {
            return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
        }
        // Only the server changes the block, drops seeds and damages the shears, while both sides
        // report success.
        if (!level.isClientSide()) {
            // Clicking the top or bottom carves the side facing the player.
            Direction side = hitResult.getDirection();
            // Clicking a side face carves that face. Clicking the top or bottom gives the opposite
            // of the player's facing, so the face points back at the player.
            Direction facing = side.getAxis() == Direction.Axis.Y ? player.getDirection().getOpposite() : side;
            // Flag 11 combines neighbour updates, a client update and an immediate re-render.
            level.setBlock(pos, BlockRegistry.CARVED_PALE_PUMPKIN.get().defaultBlockState().setValue(PaleCarvedPumpkin.FACING, facing), 11);
            // The four seeds drop from the carved face.
            Block.popResourceFromFace(level, pos, facing, new ItemStack(ItemRegistry.PALE_PUMPKIN_SEEDS.get(), 4));
            // The shears lose one point of durability, charged to the hand that used them.
            stack.hurtAndBreak(1, player, hand.asEquipmentSlot());
            level.gameEvent(player, GameEvent.SHEAR, pos);
        }
        // SUCCESS is returned on both sides, so the client swings the hand without waiting for the
        // server.
        return InteractionResult.SUCCESS;
    }
}
