// Stand-in for Minecraft's InsideBlockEffectApplier: collects what blocks an entity stands in do to it.
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {
    InsideBlockEffectApplier NOOP = new InsideBlockEffectApplier() {
    };
}
