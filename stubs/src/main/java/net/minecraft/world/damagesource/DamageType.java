// Stand-in for Minecraft's DamageType; members as the mod calls them.
package net.minecraft.world.damagesource;

public class DamageType {
}
