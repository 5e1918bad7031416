package com.drarivex.creaking_expanded.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.CampfireRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Draws the items cooking on a resin campfire, as a campfire does: each slot lies flat on top of
 * the fire, one per side, turned with the block's facing.
 */
public class ResinCampfireRenderer implements BlockEntityRenderer<ResinCampfireBlockEntity, CampfireRenderState> {
    private final ItemModelResolver itemModelResolver;

    public ResinCampfireRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public CampfireRenderState createRenderState() {
        return new CampfireRenderState();
    }

    @Override
    public void extractRenderState(ResinCampfireBlockEntity blockEntity, CampfireRenderState renderState, float partialTick) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, renderState, partialTick);
        renderState.facing = blockEntity.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Each slot gets its own seed, so two equal items do not look exactly alike.
        int seed = blockEntity.getBlockPos().hashCode();
        List<ItemStackRenderState> items = new ArrayList<>();
        for (ItemStack stack : blockEntity.getItems()) {
            ItemStackRenderState item = new ItemStackRenderState();
            this.itemModelResolver.updateForTopItem(item, stack, ItemDisplayContext.GROUND, blockEntity.getLevel(), seed + items.size());
            items.add(item);
        }
        renderState.items = items;
    }

    @Override
    public void submit(CampfireRenderState renderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector) {
        for (int i = 0; i < renderState.items.size(); i++) {
            ItemStackRenderState item = renderState.items.get(i);
            // Empty slots draw nothing and push no pose.
            if (!item.isEmpty()) {
                poseStack.pushPose();
                poseStack.translate(0.5F, 0.44921875F, 0.5F);
                // Slot i sits a quarter turn further round than slot i - 1, starting at the facing.
                poseStack.mulPose(Axis.YP.rotationDegrees(-(renderState.facing.toYRot() + 90.0F * i)));
                poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));
                poseStack.translate(-0.3125F, -0.3125F, 0.0F);
                poseStack.scale(0.375F, 0.375F, 0.375F);
                item.submit(poseStack, submitNodeCollector, renderState.lightCoords, OverlayTexture.NO_OVERLAY, 0);
                poseStack.popPose();
            }
        }
    }
}
