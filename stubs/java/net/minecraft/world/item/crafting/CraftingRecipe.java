// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<CraftingInput> {
	CraftingBookCategory category();
}
