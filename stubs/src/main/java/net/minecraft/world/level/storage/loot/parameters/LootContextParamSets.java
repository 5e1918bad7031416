// Stand-in for Minecraft's LootContextParamSets: the context sets loot tables are checked against.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKeySet;

public class LootContextParamSets {
    public static final ContextKeySet BLOCK = new ContextKeySet("block");
}
