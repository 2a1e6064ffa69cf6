// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemStack> parentEntries;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
		this.tabKey = tabKey;
		this.parentEntries = new ArrayList<>(entries);
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public List<ItemStack> getParentEntries() {
		return Collections.unmodifiableList(parentEntries);
	}

	public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
		// Only the parent tab list is kept, so search-tab entries are dropped, where NeoForge also
		// records stacks in a separate search list.
		if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) add(parentEntries.size(), stack);
	}

	public void insertAfter(ItemStack existing, ItemStack stack, CreativeModeTab.TabVisibility visibility) {
		if (visibility == CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) return;
		for (int i = 0; i < parentEntries.size(); i++) {
			if (ItemStack.isSameItemSameComponents(parentEntries.get(i), existing)) {
				add(i + 1, stack);
				return;
			}
		}
		throw new IllegalArgumentException("Itemstack " + existing + " does not exist in the tab's list");
	}

	private void add(int index, ItemStack stack) {
		if (parentEntries.stream().anyMatch(e -> ItemStack.isSameItemSameComponents(e, stack))) {
			throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a creative tab");
		}
		parentEntries.add(index, stack);
	}
}
