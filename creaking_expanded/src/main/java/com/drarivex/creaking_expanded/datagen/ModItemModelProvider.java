/*
 * Provides item-model helpers on top of the item model generator; registerModels adds no models
 * itself. Each helper starts a builder keyed by an item id and sets a parent model, optionally
 * with a texture. The Item overloads look up the item's registry key and delegate to the
 * ResourceLocation overloads. Unchecked parents let a generated model point at block models that
 * are not checked during generation. The button and fence helpers instead derive from vanilla
 * inventory models and take their texture from a base block.
 */
package com.drarivex.creaking_expanded.datagen;

import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The mod id is the namespace for the generated item models, and existingFileHelper serves
        // lookups of parent files.
        super(output, "creaking_expanded", existingFileHelper);
    }

    /**
     * Left empty, so models appear only where the helpers below are called.
     */
    @Override
    protected void registerModels() {


    }

    public ItemModelBuilder blockItem(Item item) {
        // requireNonNull fails with a NullPointerException if the registry lookup returns null,
        // before any builder is created.
        return blockItem(Objects.requireNonNull(BuiltInRegistries.ITEM.getKey(item)));
    }

    /**
     * The unchecked parent is not checked for existence at generation time. For example, id
     * creaking_expanded:foo gets parent creaking_expanded:block/foo.
     */
    public ItemModelBuilder blockItem(ResourceLocation item) {
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile(item.getNamespace() + ":block/" + item.getPath()));
    }


    public ItemModelBuilder blockItemGenerated(Item item){
        return blockItemGenerated(Objects.requireNonNull(BuiltInRegistries.ITEM.getKey(item)));
    }

    /**
     * Produces a flat sprite from the block's own texture: creaking_expanded:foo gets parent
     * item/generated and layer0 creaking_expanded:block/foo.
     */
    public ItemModelBuilder blockItemGenerated(ResourceLocation item) {
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath(item.getNamespace(), "block/" + item.getPath()));
    }


    /**
     * Resolves the item's registry key and delegates, passing loc through as the texture path.
     */
    public ItemModelBuilder blockwithItemGenerated(Item item, String loc){
        return blockwithItemGenerated(Objects.requireNonNull(BuiltInRegistries.ITEM.getKey(item)), loc);
    }

    /**
     * texture is a path under item/ in the item's own namespace, not the block texture.
     */
    public ItemModelBuilder blockwithItemGenerated(ResourceLocation item, String texture){
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath(item.getNamespace(), "item/" + texture));
    }

    /**
     * The model is named by the button's id path, while its "texture" variable always points at
     * the base block's texture in creaking_expanded. For example, base block bar gives
     * creaking_expanded:block/bar.
     */
    public void buttonItem(DeferredBlock<ButtonBlock> block, DeferredBlock<Block> baseBlock) {
        this.withExistingParent(block.getId().getPath(), mcLoc("block/button_inventory"))
                .texture("texture", ResourceLocation.fromNamespaceAndPath("creaking_expanded", "block/" + baseBlock.getId().getPath()));
    }

    public ItemModelBuilder trapdoorItem(Item item) {
        // Resolves the item's registry key and delegates to the ResourceLocation overload.
        return trapdoorItem(Objects.requireNonNull(BuiltInRegistries.ITEM.getKey(item)));
    }

    /**
     * The item model points at the "_bottom" block model, for example foo gives
     * creaking_expanded:block/foo_bottom.
     */
    public ItemModelBuilder trapdoorItem(ResourceLocation item) {
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile(item.getNamespace() + ":block/" + item.getPath() + "_bottom"));
    }

    /**
     * Same scheme as buttonItem, but with the vanilla fence inventory model as parent and the base
     * block's texture.
     */
    public void fenceItem(DeferredBlock<FenceBlock> block, DeferredBlock<Block> baseBlock) {
        this.withExistingParent(block.getId().getPath(), mcLoc("block/fence_inventory"))
                .texture("texture", ResourceLocation.fromNamespaceAndPath("creaking_expanded", "block/" + baseBlock.getId().getPath()));
    }
    
}
