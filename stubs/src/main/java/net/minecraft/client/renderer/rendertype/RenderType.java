// Stand-in for Minecraft's RenderType: a named draw setup; the stand-in keeps name and texture.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public class RenderType {
    private final String name;
    private final RenderSetup setup;

    private RenderType(String name, RenderSetup setup) {
        this.name = name;
        this.setup = setup;
    }

    public static RenderType create(String name, RenderSetup setup) {
        return new RenderType(name, setup);
    }

    public String name() {
        return name;
    }

    /** The texture this type samples (Sampler0), or null. */
    public Identifier texture() {
        return setup.textures().get("Sampler0");
    }

    @Override
    public String toString() {
        return name + "[" + texture() + "]";
    }
}
