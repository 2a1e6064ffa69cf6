// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.advancements.critereon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemUsedOnLocationTrigger {
	/**
	 * Does nothing here, while the game checks matching advancement criteria.
	 */
	public void trigger(ServerPlayer player, BlockPos pos, ItemStack stack) {
	}
}
