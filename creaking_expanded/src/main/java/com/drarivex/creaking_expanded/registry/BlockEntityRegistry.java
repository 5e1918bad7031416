/*
 * Declares the mod's block entity types in a deferred register under the creaking_expanded
 * namespace. Each entry pairs a block entity constructor with one block from BlockRegistry and is
 * exposed as a supplier.
 */
package com.drarivex.creaking_expanded.registry;

import com.drarivex.creaking_expanded.blockentity.NightSporeBlockEntity;
import com.drarivex.creaking_expanded.blockentity.ResinCampfireBlockEntity;
import com.drarivex.creaking_expanded.blockentity.SightBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockEntityRegistry {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "creaking_expanded");

    /**
     * The factory lambdas run only when the register fires, so BlockRegistry's blocks must already
     * be registered for .get() to resolve.
     */
    public static final Supplier<BlockEntityType<SightBlockEntity>> SIGHT = BlockEntityRegistry.BLOCK_ENTITY.register("sight",
            () -> new BlockEntityType<>(SightBlockEntity::new, BlockRegistry.SIGHT_BLOCK.get()));
    public static final Supplier<BlockEntityType<ResinCampfireBlockEntity>> RESIN_CAMPFIRE = BlockEntityRegistry.BLOCK_ENTITY.register("resin_campfire",
            () -> new BlockEntityType<>(ResinCampfireBlockEntity::new, BlockRegistry.RESIN_CAMPFIRE.get()));
    /**
     * The night_spore type is bound to the NIGHTBLOSSOM block, not to a block named after it.
     */
    public static final Supplier<BlockEntityType<NightSporeBlockEntity>> NIGHT_SPORE = BlockEntityRegistry.BLOCK_ENTITY.register("night_spore",
            () -> new BlockEntityType<>(NightSporeBlockEntity::new, BlockRegistry.NIGHTBLOSSOM.get()));

}
