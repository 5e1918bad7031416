// Stand-in for Minecraft's Creaking.
package net.minecraft.world.entity.monster.creaking;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * This stub adds nothing to Monster, unlike Minecraft's Creaking, which has its own attributes and
 * behaviour.
 */
public class Creaking extends Monster {
    public Creaking(EntityType<? extends Creaking> type, Level level) {
        super(type, level);
    }
}
