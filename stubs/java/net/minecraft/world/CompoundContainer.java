// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class CompoundContainer implements Container {
	private final Container first;
	private final Container second;

	public CompoundContainer(Container first, Container second) {
		this.first = first;
		this.second = second;
	}

	public int getContainerSize() {
		return first.getContainerSize() + second.getContainerSize();
	}

	public ItemStack getItem(int slot) {
		return slot < first.getContainerSize() ? first.getItem(slot) : second.getItem(slot - first.getContainerSize());
	}

	public void setItem(int slot, ItemStack stack) {
		if (slot < first.getContainerSize()) {
			first.setItem(slot, stack);
		} else {
			second.setItem(slot - first.getContainerSize(), stack);
		}
	}
}
