// Stand-in for Minecraft's SoundType: named only, since sounds are not played here.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType HARD_CROP = new SoundType("hard_crop");
    public static final SoundType LANTERN = new SoundType("lantern");
    public static final SoundType RESIN = new SoundType("resin");
    public static final SoundType RESIN_BRICKS = new SoundType("resin_bricks");
}
