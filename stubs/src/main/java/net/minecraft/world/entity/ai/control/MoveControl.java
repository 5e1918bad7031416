// Stand-in for Minecraft's MoveControl: records where the mob wants to go (no movement).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob mob;
    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void tick() {
    }
}
