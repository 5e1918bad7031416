// Stand-in for Minecraft's MapColor: the map colours the mod names.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0, 0);
    public static final MapColor PLANT = new MapColor(7, 31744);
    public static final MapColor METAL = new MapColor(6, 10987431);
    public static final MapColor STONE = new MapColor(11, 7368816);
    public static final MapColor WOOD = new MapColor(13, 9402184);
    public static final MapColor QUARTZ = new MapColor(14, 16776437);
    public static final MapColor COLOR_ORANGE = new MapColor(15, 14188339);
    public static final MapColor COLOR_GRAY = new MapColor(21, 4673362);
    public static final MapColor SAND = new MapColor(2, 16247203);
    public static final MapColor PODZOL = new MapColor(34, 8476209);
    public static final MapColor TERRACOTTA_WHITE = new MapColor(36, 13742497);
    public static final MapColor TERRACOTTA_ORANGE = new MapColor(37, 10441252);
    public final int id;
    public final int col;

    /**
     * Minecraft's constructor also checks that the id lies from 0 to 63 and files the colour in a
     * table for lookup by id; this one only stores both values.
     */
    private MapColor(int id, int col) {
        this.id = id;
        this.col = col;
    }
}
