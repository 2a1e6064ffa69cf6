// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public class CraftingInput implements RecipeInput {
	private final List<ItemStack> items;

	private CraftingInput(List<ItemStack> items) {
		this.items = items;
	}

	public static CraftingInput of(int width, int height, List<ItemStack> items) {
		// Width and height are ignored. The game keeps them and trims empty edges.
		return new CraftingInput(List.copyOf(items));
	}

	public ItemStack getItem(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}
}
