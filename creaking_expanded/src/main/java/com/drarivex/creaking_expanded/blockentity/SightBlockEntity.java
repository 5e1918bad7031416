/*
 * Every tick, this checks whether a nearby player without a gaze disguise is looking straight at
 * this block within six blocks. It writes the answer, flipped when INVERTED is set, into the
 * block's POWER property. A temporary Creaking is also built at the block each tick and turned
 * toward each player in range.
 */
package com.drarivex.creaking_expanded.blockentity;

import com.drarivex.creaking_expanded.blocks.SightBlock;
import com.drarivex.creaking_expanded.registry.BlockEntityRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.creaking.Creaking;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class SightBlockEntity extends BlockEntity {
    public SightBlockEntity(BlockPos pos, BlockState blockState) {
        super(BlockEntityRegistry.SIGHT.get(), pos, blockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, SightBlockEntity be) {
        // Like the night spore, the search box runs between block centres 16 away on each axis.
        int radius = 16;
        List<Player> players = level.getEntitiesOfClass(Player.class, new AABB(be.worldPosition.offset(-radius, -radius, -radius).getCenter(),
                be.worldPosition.offset(radius, radius, radius).getCenter()));

        Creaking creaking = new Creaking(EntityType.CREAKING, level);
        // Eye height is subtracted from the y coordinate so that the entity's eyes, not its feet,
        // sit at the block's centre.
        creaking.setPos(pos.getX() + 0.5D, pos.getY() + 0.5D - creaking.getEyeHeight(), pos.getZ() + 0.5D);

        boolean seen = false;
        for (Player player : players) {
            ItemStack headItem = player.getItemBySlot(EquipmentSlot.HEAD);
            // The limits of 180 degrees on both axes let it face the player in a single call.
            creaking.lookAt(player, 180.0F, 180.0F);

            // Players wearing a gaze disguise are ignored; otherwise power depends on whether they look at this block
            if (!headItem.is(ItemTags.GAZE_DISGUISE_EQUIPMENT)) {
                // The ray starts at the player's eyes and runs six blocks along the view
                // direction. It uses visual block shapes and ignores fluids, so water does not
                // stop it.
                BlockHitResult traceResult = player.level().clip(new ClipContext(
                        player.getEyePosition(1f),
                        player.getEyePosition(1f).add(player.getViewVector(1f).scale(6)),
                        ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, player));

                // Any player without a disguise who looks at this block powers it.
                if (traceResult != null && traceResult.getType() == HitResult.Type.BLOCK && traceResult.getBlockPos().equals(be.worldPosition)) {
                    seen = true;
                }
            }
        }
        // The block is re-read so its other properties are kept, and flag 3 also updates
        // neighbours and clients.
        level.setBlock(pos, level.getBlockState(pos).setValue(SightBlock.POWER, seen != state.getValue(SightBlock.INVERTED)), Block.UPDATE_ALL);
    }
}
