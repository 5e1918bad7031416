// Stand-in for Minecraft's ModelLayers: the vanilla layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public class ModelLayers {
    public static final ModelLayerLocation SKELETON = new ModelLayerLocation(Identifier.withDefaultNamespace("skeleton"), "main");
    public static final ModelLayerLocation SKELETON_ARMOR = new ModelLayerLocation(Identifier.withDefaultNamespace("skeleton"), "armor");
}
