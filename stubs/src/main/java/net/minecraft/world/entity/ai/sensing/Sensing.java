// Stand-in for Minecraft's Sensing: no blocks are traced, so an entity in the same level
// within 128 blocks is in sight.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    public void tick() {
    }

    public boolean hasLineOfSight(Entity entity) {
        return entity.level() == mob.level() && mob.distanceToSqr(entity) < 128.0 * 128.0;
    }
}
