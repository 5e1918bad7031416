/*
 * Generates blockstate and model data for the mod's petrified planks and trapdoors in the
 * "creaking_expanded" namespace. registerStatesAndModels pairs each of ten petrified plank blocks
 * with a vanilla plank block and uses that block's texture on all faces, through the local
 * simpleBlock overload. It gives each of ten petrified trapdoors the vanilla trapdoor texture of
 * the same wood. The data generator calls registerStatesAndModels when it runs this provider.
 */
package com.drarivex.creaking_expanded.datagen;

import com.drarivex.creaking_expanded.registry.BlockRegistry;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The mod id given here sets the namespace of the generated blockstate and model files.
        super(output, "creaking_expanded", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Each plank takes its look from its vanilla counterpart. For example, petrified oak
        // planks get a cube_all model textured with the oak planks texture.
        simpleBlock(BlockRegistry.PETRIFIED_OAK_PLANKS.get(), Blocks.OAK_PLANKS);
        simpleBlock(BlockRegistry.PETRIFIED_SPRUCE_PLANKS.get(), Blocks.SPRUCE_PLANKS);
        simpleBlock(BlockRegistry.PETRIFIED_JUNGLE_PLANKS.get(), Blocks.JUNGLE_PLANKS);
        simpleBlock(BlockRegistry.PETRIFIED_DARK_OAK_PLANKS.get(), Blocks.DARK_OAK_PLANKS);
        simpleBlock(BlockRegistry.PETRIFIED_PALE_OAK_PLANKS.get(), Blocks.PALE_OAK_PLANKS);
        simpleBlock(BlockRegistry.PETRIFIED_BIRCH_PLANKS.get(), Blocks.BIRCH_PLANKS);
        simpleBlock(BlockRegistry.PETRIFIED_MANGROVE_PLANKS.get(), Blocks.MANGROVE_PLANKS);
        simpleBlock(BlockRegistry.PETRIFIED_ACACIA_PLANKS.get(), Blocks.ACACIA_PLANKS);
        simpleBlock(BlockRegistry.PETRIFIED_BAMBOO_PLANKS.get(), Blocks.BAMBOO_PLANKS);
        simpleBlock(BlockRegistry.PETRIFIED_CHERRY_PLANKS.get(), Blocks.CHERRY_PLANKS);

        // Each cast expects the registry entry to be a TrapDoorBlock; any other block type throws
        // ClassCastException during generation. The texture path resolves in the vanilla
        // namespace, for example minecraft:block/oak_trapdoor. Passing false picks the
        // non-orientable model set, so the texture is not rotated with the trapdoor's facing.
        trapdoorBlock((TrapDoorBlock) BlockRegistry.PETRIFIED_OAK_TRAPDOOR.get(), ResourceLocation.withDefaultNamespace("block/oak_trapdoor"), false);
        trapdoorBlock((TrapDoorBlock) BlockRegistry.PETRIFIED_SPRUCE_TRAPDOOR.get(), ResourceLocation.withDefaultNamespace("block/spruce_trapdoor"), false);
        trapdoorBlock((TrapDoorBlock) BlockRegistry.PETRIFIED_JUNGLE_TRAPDOOR.get(), ResourceLocation.withDefaultNamespace("block/jungle_trapdoor"), false);
        trapdoorBlock((TrapDoorBlock) BlockRegistry.PETRIFIED_DARK_OAK_TRAPDOOR.get(), ResourceLocation.withDefaultNamespace("block/dark_oak_trapdoor"), false);
        trapdoorBlock((TrapDoorBlock) BlockRegistry.PETRIFIED_PALE_OAK_TRAPDOOR.get(), ResourceLocation.withDefaultNamespace("block/pale_oak_trapdoor"), false);
        trapdoorBlock((TrapDoorBlock) BlockRegistry.PETRIFIED_BIRCH_TRAPDOOR.get(), ResourceLocation.withDefaultNamespace("block/birch_trapdoor"), false);
        trapdoorBlock((TrapDoorBlock) BlockRegistry.PETRIFIED_MANGROVE_TRAPDOOR.get(), ResourceLocation.withDefaultNamespace("block/mangrove_trapdoor"), false);
        trapdoorBlock((TrapDoorBlock) BlockRegistry.PETRIFIED_ACACIA_TRAPDOOR.get(), ResourceLocation.withDefaultNamespace("block/acacia_trapdoor"), false);
        trapdoorBlock((TrapDoorBlock) BlockRegistry.PETRIFIED_BAMBOO_TRAPDOOR.get(), ResourceLocation.withDefaultNamespace("block/bamboo_trapdoor"), false);
        trapdoorBlock((TrapDoorBlock) BlockRegistry.PETRIFIED_CHERRY_TRAPDOOR.get(), ResourceLocation.withDefaultNamespace("block/cherry_trapdoor"), false);
    }

    /**
     * Overload that takes a block to borrow the texture from. cubeAll(texture) builds a cube_all
     * model whose name and texture both come from that block. The inherited simpleBlock then
     * writes a single-variant blockstate for block that points to this model.
     */
    public void simpleBlock(Block block, Block texture) {
        simpleBlock(block, cubeAll(texture));
    }
}
