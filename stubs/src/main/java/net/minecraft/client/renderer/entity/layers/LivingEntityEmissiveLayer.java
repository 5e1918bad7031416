// Stand-in for Minecraft's LivingEntityEmissiveLayer: redraws a model with a texture and alpha
// chosen per state.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Function;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

public class LivingEntityEmissiveLayer<S extends LivingEntityRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
    private final Function<S, Identifier> textureProvider;
    private final AlphaFunction<S> alphaFunction;
    private final M model;
    private final Function<Identifier, RenderType> bufferProvider;
    private final boolean alwaysVisible;

    public LivingEntityEmissiveLayer(RenderLayerParent<S, M> renderer, Function<S, Identifier> textureProvider, AlphaFunction<S> alphaFunction,
                                     M model, Function<Identifier, RenderType> bufferProvider, boolean alwaysVisible) {
        super(renderer);
        this.textureProvider = textureProvider;
        this.alphaFunction = alphaFunction;
        this.model = model;
        this.bufferProvider = bufferProvider;
        this.alwaysVisible = alwaysVisible;
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, S state, float yRot, float xRot) {
        if (state.isInvisible && !alwaysVisible) {
            return;
        }
        float alpha = alphaFunction.apply(state, state.ageInTicks);
        if (alpha > 1.0E-5F) {
            int color = ((int) (alpha * 255.0F) << 24) | 0xFFFFFF;
            // Overlay is always NO_OVERLAY; Minecraft's layer takes it from the state, so hurt
            // tint is lost here.
            collector.order(1).submitModel(model, state, poseStack, bufferProvider.apply(textureProvider.apply(state)), packedLight, OverlayTexture.NO_OVERLAY, color, null, state.outlineColor, null);
        }
    }

    public interface AlphaFunction<S extends LivingEntityRenderState> {
        float apply(S state, float ageInTicks);
    }
}
