// Stand-in for Minecraft's EnvironmentAttributes: the attributes the mod reads.
package net.minecraft.world.attribute;

public final class EnvironmentAttributes {
    /** True where creakings are active; unless set, true at night (day time 13000..22999). */
    public static final EnvironmentAttribute<Boolean> CREAKING_ACTIVE = new EnvironmentAttribute<>("creaking_active", false);
    public static final EnvironmentAttribute<Boolean> CAN_PILLAGER_PATROL_SPAWN = new EnvironmentAttribute<>("can_pillager_patrol_spawn", true);

    private EnvironmentAttributes() {
    }
}
