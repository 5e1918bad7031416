// Stand-in for Minecraft's VertexConsumer; drawing is a no-op in the stand-in.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
