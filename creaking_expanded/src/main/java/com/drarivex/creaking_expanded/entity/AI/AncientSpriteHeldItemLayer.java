/*
 * Draws whatever item an ancient sprite holds, attached to the model and rotated by the two angles
 * the layer receives. The item is scaled by a size that shrinks as the render state's Ticks value
 * rises. It does nothing when the held item state is empty.
 */
package com.drarivex.creaking_expanded.entity.AI;

import com.drarivex.creaking_expanded.entity.model.AncientSpriteModel;
import com.drarivex.creaking_expanded.entity.renderstate.AncientSpriteRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;

public class AncientSpriteHeldItemLayer extends RenderLayer<AncientSpriteRenderState, AncientSpriteModel> {
    public AncientSpriteHeldItemLayer(RenderLayerParent<AncientSpriteRenderState, AncientSpriteModel> renderLayerParent) {
        super(renderLayerParent);
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, AncientSpriteRenderState ancientSpriteRenderState, float yrotation, float xrotation) {
        ItemStackRenderState heldItem = ancientSpriteRenderState.heldItem;
        if (!heldItem.isEmpty()) {
            poseStack.pushPose();
            float ticks = ancientSpriteRenderState.Ticks;
            // Ticks map linearly onto progress, which reaches 1 at 200 ticks and stays there. Lerp
            // runs from 1.3 down to 0.8, then adds its square: at 0 ticks 1.3+1.69=2.99, at 100
            // ticks 1.05+1.1025=2.1525, and from 200 on 0.8+0.64=1.44.
            float progress = Mth.clamp(ticks * 0.005f,0.0f,1.0f);
            float scale = Mth.lerp(progress,1.3f,0.8f);
            scale = scale + scale*scale;
            // Rotations come before the translate, so the item's offset in front of the model
            // turns with yaw and pitch instead of staying fixed in world axes.
            poseStack.mulPose(Axis.YP.rotationDegrees(yrotation));
            poseStack.mulPose(Axis.XP.rotationDegrees(xrotation));
            poseStack.translate(0.0F, 0.3F, -0.82F);
            poseStack.scale(scale, scale, scale);
            heldItem.submit(poseStack, submitNodeCollector, packedLight, OverlayTexture.NO_OVERLAY, ancientSpriteRenderState.outlineColor);
            poseStack.popPose();
        }
    }
}
