// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: fired on the mod bus once per tab,
// after the tab's displayItems ran; listeners insert entries into the tab's ordered lists.
package net.neoforged.neoforge.event;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, CreativeModeTab tab) {
        this.tabKey = tabKey;
        this.tab = tab;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    /** Puts newEntry right after existingEntry; the existing entry must already be in the tab. */
    public void insertAfter(ItemStack existingEntry, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) {
            insertAfter(tab.getDisplayItems(), existingEntry, newEntry);
        }
        if (visibility != CreativeModeTab.TabVisibility.PARENT_TAB_ONLY) {
            insertAfter(tab.getSearchTabDisplayItems(), existingEntry, newEntry);
        }
    }

    private void insertAfter(List<ItemStack> entries, ItemStack existingEntry, ItemStack newEntry) {
        if (newEntry.isEmpty()) {
            throw new IllegalArgumentException("Empty stack inserted into tab " + tabKey.identifier());
        }
        entries.removeIf(stack -> stack.getItem() == newEntry.getItem());
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getItem() == existingEntry.getItem()) {
                entries.add(i + 1, newEntry);
                return;
            }
        }
        throw new IllegalArgumentException("Stack " + existingEntry.getItem() + " does not exist in tab " + tabKey.identifier());
    }
}
