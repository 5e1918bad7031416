// Stand-in for Minecraft's ComposterBlock: the compostable items with their chances.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.ItemLike;

public class ComposterBlock {
    public static final Map<ItemLike, Float> COMPOSTABLES = new LinkedHashMap<>();
}
