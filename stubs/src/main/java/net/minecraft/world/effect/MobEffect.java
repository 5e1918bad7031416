// Stand-in for Minecraft's MobEffect; members as the mod calls them.
package net.minecraft.world.effect;

public class MobEffect {
}
