// Stand-in for Minecraft's SoundEvent; members as the mod calls them.
package net.minecraft.sounds;

public class SoundEvent {
}
