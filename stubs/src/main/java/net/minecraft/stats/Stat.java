// Stand-in for Minecraft's Stat: one counted statistic of a type and a value.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
