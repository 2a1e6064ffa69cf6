// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.client.extensions.common;

import javax.annotation.Nullable;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

	static IClientItemExtensions of(ItemStack stack) {
		return RegisterClientExtensionsEvent.ITEMS.getOrDefault(stack.getItem(), DEFAULT);
	}

	@Nullable
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}
}
