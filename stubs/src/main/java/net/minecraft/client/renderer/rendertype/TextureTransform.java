// Stand-in for Minecraft's TextureTransform: how a render type moves its texture coordinates.
package net.minecraft.client.renderer.rendertype;

public record TextureTransform(String name, float uOffset, float vOffset) {
    public static final TextureTransform DEFAULT_TEXTURING = new TextureTransform("default_texturing", 0, 0);
    public static final TextureTransform ENTITY_GLINT_TEXTURING = new TextureTransform("entity_glint_texturing", 0, 0);
}
