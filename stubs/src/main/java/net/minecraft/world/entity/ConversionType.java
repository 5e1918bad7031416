// Stand-in for Minecraft's ConversionType.
package net.minecraft.world.entity;

public enum ConversionType {
    SINGLE
}
