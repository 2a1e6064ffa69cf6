// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item.crafting;

public abstract class CustomRecipe implements CraftingRecipe {
	private final CraftingBookCategory category;

	public CustomRecipe(CraftingBookCategory category) {
		this.category = category;
	}

	public CraftingBookCategory category() {
		return category;
	}
}
