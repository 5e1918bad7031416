// Stand-in for Minecraft's GroundPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    private boolean canFloat;

    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    public void setCanFloat(boolean canFloat) {
        // Only stored; it changes no pathing here.
        this.canFloat = canFloat;
    }
}
