// Stand-in for Minecraft's ItemRenderer; the mod reads only the glint texture id.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.Identifier;

public class ItemRenderer {
    public static final Identifier ENCHANTED_GLINT_ITEM = Identifier.withDefaultNamespace("textures/misc/enchanted_glint_item.png");
}
