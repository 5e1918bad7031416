// Stand-in for Minecraft's LookControl: turns the mob's head toward a wanted point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected boolean lookAtCooldown;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void setLookAt(Entity entity, float yMax, float xMax) {
        setLookAt(entity.getX(), entity.getEyeY(), entity.getZ());
    }

    public void setLookAt(double x, double y, double z) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        lookAtCooldown = true;
    }

    public void tick() {
        if (lookAtCooldown) {
            lookAtCooldown = false;
            // Yaw snaps in one tick and pitch never changes, unlike LookControl's limited turning.
            mob.yHeadRot = (float) (Math.atan2(wantedZ - mob.getZ(), wantedX - mob.getX()) * 180.0 / Math.PI) - 90.0F;
        }
    }
}
