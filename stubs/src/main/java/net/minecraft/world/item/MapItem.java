// Stand-in for Minecraft's MapItem: filled maps; each new map gets the next map id.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.maps.MapId;

public class MapItem extends Item {
    private static int nextMapId;

    public MapItem(Properties properties) {
        super(properties);
    }

    public static ItemStack create(ServerLevel level, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        ItemStack stack = new ItemStack(Items.FILLED_MAP);
        stack.set(DataComponents.MAP_ID, new MapId(nextMapId++));
        return stack;
    }

    /** Draws the biome colours onto the map; the stand-in draws nothing. */
    public static void renderBiomePreviewMap(ServerLevel level, ItemStack stack) {
    }
}
