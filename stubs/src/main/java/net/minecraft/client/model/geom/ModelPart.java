// Stand-in for Minecraft's ModelPart: a baked part with its pose, cubes and named children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean visible = true;
    private PartPose initialPose = PartPose.ZERO;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public Map<String, ModelPart> children() {
        return children;
    }

    public void loadPose(PartPose pose) {
        x = pose.x();
        y = pose.y();
        z = pose.z();
        xRot = pose.xRot();
        yRot = pose.yRot();
        zRot = pose.zRot();
    }

    public void setInitialPose(PartPose pose) {
        initialPose = pose;
    }

    /** Resets this part and every part below it to the pose it was baked with. */
    public void resetPose() {
        loadPose(initialPose);
        visible = true;
        children.values().forEach(ModelPart::resetPose);
    }

    /** A baked box: corners in model units, already grown by its deformation. */
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, int u, int v, boolean mirror) {
    }
}
