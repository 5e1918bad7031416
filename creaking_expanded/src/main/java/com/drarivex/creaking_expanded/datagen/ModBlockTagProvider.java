/*
 * Generates the mod's block tags during data generation. addTags first fills vanilla tags with
 * registered blocks: tool mining, crops, farmland, sword efficiency, enderman holding, flower pots
 * and the wood-shape tags. It then fills the mod's petrified tags by matching registry ids through
 * petrified. The vanilla shape tags hold the petrified tags nested inside them rather than the
 * blocks themselves, so every block that lands in a petrified tag also counts as a member of the
 * matching vanilla tag.
 */
package com.drarivex.creaking_expanded.datagen;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.TagRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // The mod id names the namespace that the generated tag files are written under.
        super(output, lookupProvider, "creaking_expanded");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Nesting PETRIFIED_BLOCKS makes every petrified block axe-mineable, alongside the
        // explicitly listed mushroom and pumpkin blocks.
        tag(BlockTags.MINEABLE_WITH_AXE)
                .addTag(TagRegistry.PETRIFIED_BLOCKS)
                .add(BlockRegistry.CREAKING_MUSHROOM_BLOCK.get(),
                        BlockRegistry.PALE_MUSHROOM_BLOCK.get(),
                        BlockRegistry.PALE_PUMPKIN_STEM.get(),
                        BlockRegistry.ATTACHED_PALE_PUMPKIN_STEM.get(),
                        BlockRegistry.PALE_PUMPKIN.get(),
                        BlockRegistry.CARVED_PALE_PUMPKIN.get(),
                        BlockRegistry.PALE_JACK_O_LANTERN.get());
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(BlockRegistry.SIGHT_BLOCK.get());
        // Only the unattached stem is a crop, while both stem blocks keep farmland from drying out
        // below.
        tag(BlockTags.CROPS)
                .add(BlockRegistry.PALE_PUMPKIN_STEM.get());
        tag(BlockTags.MAINTAINS_FARMLAND)
                .add(
                        BlockRegistry.PALE_PUMPKIN_STEM.get(),
                        BlockRegistry.ATTACHED_PALE_PUMPKIN_STEM.get()
                );
        tag(BlockTags.SWORD_EFFICIENT)
                .add(
                        BlockRegistry.PALE_PUMPKIN.get(),
                        BlockRegistry.CARVED_PALE_PUMPKIN.get(),
                        BlockRegistry.PALE_JACK_O_LANTERN.get(),
                        BlockRegistry.ATTACHED_PALE_PUMPKIN_STEM.get()
                );
        tag(BlockTags.ENDERMAN_HOLDABLE)
                .add(
                        BlockRegistry.PALE_PUMPKIN.get(),
                        BlockRegistry.CARVED_PALE_PUMPKIN.get()
                );
        tag(BlockTags.PRESSURE_PLATES)
                .addTag(TagRegistry.PETRIFIED_PRESSURE_PLATES);
        tag(BlockTags.DOORS)
                .addTag(TagRegistry.PETRIFIED_DOORS);
        tag(BlockTags.LOGS)
                .addTag(TagRegistry.PETRIFIED_LOGS);
        tag(BlockTags.STAIRS)
                .addTag(TagRegistry.PETRIFIED_STAIRS);
        tag(BlockTags.SLABS)
                .addTag(TagRegistry.PETRIFIED_SLABS);
        tag(BlockTags.TRAPDOORS)
                .addTag(TagRegistry.PETRIFIED_TRAPDOORS);
        tag(BlockTags.FENCES)
                .addTag(TagRegistry.PETRIFIED_FENCES);
        tag(BlockTags.FENCE_GATES)
                .addTag(TagRegistry.PETRIFIED_FENCE_GATES);
        // The nested tags hold the petrified blocks whose name ends in their kind (the bamboo logs
        // are named _block); PETRIFIED_BLOCKS holds every petrified block.
        tag(TagRegistry.PETRIFIED_BLOCKS).add(petrified(""));
        tag(TagRegistry.PETRIFIED_PRESSURE_PLATES).add(petrified("_pressure_plate"));
        // Suffix matching keeps trapdoors out of this tag: an id like x_trapdoor ends in "pdoor",
        // not "_door".
        tag(TagRegistry.PETRIFIED_DOORS).add(petrified("_door"));
        // Three suffix queries each add their own matches, and no id can end in two of these
        // suffixes, so no block is added twice.
        tag(TagRegistry.PETRIFIED_LOGS).add(petrified("_log")).add(petrified("_wood")).add(petrified("_block"));
        tag(TagRegistry.PETRIFIED_STAIRS).add(petrified("_stairs"));
        tag(TagRegistry.PETRIFIED_SLABS).add(petrified("_slab"));
        tag(TagRegistry.PETRIFIED_TRAPDOORS).add(petrified("_trapdoor"));
        // An id like x_fence_gate ends in "_gate", so gates fail the "_fence" test and go only to
        // PETRIFIED_FENCE_GATES on the next line.
        tag(TagRegistry.PETRIFIED_FENCES).add(petrified("_fence"));
        tag(TagRegistry.PETRIFIED_FENCE_GATES).add(petrified("_fence_gate"));
        tag(BlockTags.FLOWER_POTS)
                .add(
                        BlockRegistry.POTTED_CLOSED_EYESHROOM.get(),
                        BlockRegistry.POTTED_THORN_BUSH.get(),
                        BlockRegistry.POTTED_STABLE_CLOSED_EYESHROOM.get(),
                        BlockRegistry.POTTED_OPEN_EYESHROOM.get(),
                        BlockRegistry.POTTED_STABLE_OPEN_EYESHROOM.get(),
                        BlockRegistry.POTTED_STABLE_CLOSED_EYEBLOSSOM.get(),
                        BlockRegistry.POTTED_STABLE_OPEN_EYEBLOSSOM.get()
                );

    }

    /**
     * Streams every entry of BlockRegistry.BLOCKS and keeps ids whose path contains "petrified"
     * anywhere and ends with kind. For example, x_petrified_slab with kind "_slab" passes.
     * Holder::value then resolves each deferred entry, so the blocks must already be registered. A
     * kind that matches nothing yields an empty array, and the tag gains nothing from it.
     */
    private static Block[] petrified(String kind) {
        return BlockRegistry.BLOCKS.getEntries().stream().filter(block -> block.getId().getPath().contains("petrified")
                && block.getId().getPath().endsWith(kind)).map(Holder::value).toArray(Block[]::new);
    }
}
