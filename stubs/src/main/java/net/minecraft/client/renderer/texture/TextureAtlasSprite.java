// Stand-in for Minecraft's TextureAtlasSprite: a named sprite (no image in the stand-in).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier name) {
}
