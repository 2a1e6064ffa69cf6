// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class CreativeModeTab {
	private final List<ItemLike> ownEntries;
	private List<ItemStack> displayItems = List.of();

	public CreativeModeTab(List<ItemLike> ownEntries) {
		this.ownEntries = ownEntries;
	}

	public void buildContents(IEventBus modBus) {
		ResourceKey<CreativeModeTab> key = BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(this).orElseThrow();
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key,
				ownEntries.stream().map(ItemStack::new).toList());
		modBus.post(event);
		// Only the parent list is kept, whereas the game also builds the search-tab list.
		displayItems = List.copyOf(event.getParentEntries());
	}

	public List<ItemStack> getDisplayItems() {
		return displayItems;
	}

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS, SEARCH_TAB_ONLY
	}
}
