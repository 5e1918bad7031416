// Stand-in for Minecraft's MapItemSavedData: the parts of map data the mod touches.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.MapDecorations;

public class MapItemSavedData {
    /** Marks a target on the map stack itself, kept in its map_decorations component. */
    public static void addTargetDecoration(ItemStack stack, BlockPos pos, String key, Holder<MapDecorationType> type) {
        MapDecorations.Entry entry = new MapDecorations.Entry(type, pos.getX(), pos.getZ(), 180.0F);
        stack.set(DataComponents.MAP_DECORATIONS, stack.getOrDefault(DataComponents.MAP_DECORATIONS, MapDecorations.EMPTY).withDecoration(key, entry));
    }
}
