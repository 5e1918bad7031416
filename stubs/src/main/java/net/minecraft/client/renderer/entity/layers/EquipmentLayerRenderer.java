// Stand-in for Minecraft's EquipmentLayerRenderer; armour drawing is a no-op in the stand-in.
package net.minecraft.client.renderer.entity.layers;

public class EquipmentLayerRenderer {
}
