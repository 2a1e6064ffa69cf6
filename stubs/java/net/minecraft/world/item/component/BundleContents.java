// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public record BundleContents(List<ItemStack> items) {
	public static final BundleContents EMPTY = new BundleContents(List.of());
}
