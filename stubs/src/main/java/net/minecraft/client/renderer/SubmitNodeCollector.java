// Stand-in for Minecraft's SubmitNodeCollector: instead of queuing draws it records what was
// submitted (model, state, render type or item, custom geometry's vertices, and the pose it was
// drawn at), so a caller can see what a renderer drew.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class SubmitNodeCollector {
    /**
     * One submission: a model drawn with a render type, an item (then model and type are null), or
     * custom geometry (no model; its vertex positions, posed).
     */
    public record Submitted(int order, @Nullable Model<?> model, @Nullable Object state, @Nullable RenderType renderType, int color, @Nullable ItemStackRenderState item, Matrix4f pose, List<Vector3f> vertices) {
    }

    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer buffer);
    }

    private final List<Submitted> submitted;
    private final int order;

    public SubmitNodeCollector() {
        this(new ArrayList<>(), 0);
    }

    private SubmitNodeCollector(List<Submitted> submitted, int order) {
        this.submitted = submitted;
        this.order = order;
    }

    public SubmitNodeCollector order(int order) {
        return new SubmitNodeCollector(submitted, order);
    }

    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int light, int overlay, int outlineColor, @Nullable ModelFeatureRenderer.CrumblingOverlay crumbling) {
        submitModel(model, state, poseStack, renderType, light, overlay, -1, null, outlineColor, crumbling);
    }

    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int light, int overlay, int color, @Nullable TextureAtlasSprite sprite, int outlineColor, @Nullable ModelFeatureRenderer.CrumblingOverlay crumbling) {
        // The model is posed from the state when it is drawn.
        model.setupAnim(state);
        submitted.add(new Submitted(order, model, state, renderType, color, null, new Matrix4f(poseStack.pose()), List.of()));
    }

    public void submitItem(ItemStackRenderState item, PoseStack poseStack, int light, int overlay, int outlineColor) {
        submitted.add(new Submitted(order, null, null, null, -1, item, new Matrix4f(poseStack.pose()), List.of()));
    }

    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        List<Vector3f> vertices = new ArrayList<>();
        renderer.render(new PoseStack.Pose(new Matrix4f(poseStack.pose())), new VertexConsumer() {
            @Override
            public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
                vertices.add(pose.pose().transformPosition(x, y, z, new Vector3f()));
                return this;
            }
        });
        submitted.add(new Submitted(order, null, null, renderType, -1, null, new Matrix4f(poseStack.pose()), vertices));
    }

    public List<Submitted> submitted() {
        return submitted;
    }
}
