// Stand-in for Minecraft's LootTable; members as the mod calls them.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
