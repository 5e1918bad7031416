/*
 * Every tick, this finds the players in a cube around the block and gives each of them a short
 * foggy effect. This only happens while the pale garden fog option is on and the block's HANGING
 * property is true.
 */
package com.drarivex.creaking_expanded.blockentity;

import com.drarivex.creaking_expanded.blocks.NightSporeBlock;
import com.drarivex.creaking_expanded.registry.BlockEntityRegistry;
import com.drarivex.creaking_expanded.registry.MobEffectRegistry;
import com.drarivex.creaking_expanded.util.CustomOptions;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class NightSporeBlockEntity extends BlockEntity {
    public NightSporeBlockEntity(BlockPos pos, BlockState blockState) {
        super(BlockEntityRegistry.NIGHT_SPORE.get(), pos, blockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, NightSporeBlockEntity be) {
        // The box runs between the centres of the blocks 16 away on each axis, so it spans 32
        // blocks per side around this block's centre.
        int radius = 16;
        List<Player> players = level.getEntitiesOfClass(Player.class, new AABB(be.worldPosition.offset(-radius, -radius, -radius).getCenter(),
                be.worldPosition.offset(radius, radius, radius).getCenter()));
        for (Player player : players) {
            // The condition does not depend on the player, so either every player in range gets
            // the effect or none does.
            if (CustomOptions.PALE_GARDEN_FOG.get() && state.getValue(NightSporeBlock.HANGING))
                player.addEffect(new MobEffectInstance(MobEffectRegistry.FOGGY, 120, 0, false, false, false));
        }
    }
}
