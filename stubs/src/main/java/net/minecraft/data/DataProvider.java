// Stand-in for Minecraft's DataProvider: one named step of a data run.
package net.minecraft.data;

public interface DataProvider {
    String getName();
}
