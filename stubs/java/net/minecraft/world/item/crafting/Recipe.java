// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
	boolean matches(T input, Level level);

	ItemStack assemble(T input, HolderLookup.Provider registries);

	boolean canCraftInDimensions(int width, int height);

	RecipeSerializer<?> getSerializer();

	default String getGroup() {
		return "";
	}
}
