// Stand-in for Minecraft's EntityRenderState: per-frame data copied from an entity.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public static final int NO_OUTLINE = 0;
    public double x;
    public double y;
    public double z;
    public float ageInTicks;
    public boolean isInvisible;
    public int lightCoords = 0xF000F0;
    public int outlineColor = NO_OUTLINE;
}
