// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
	/**
	 * Unlike the game, stacks spawn whole and unscattered at block centre.
	 */
	public static void dropContents(Level level, BlockPos pos, NonNullList<ItemStack> stacks) {
		for (ItemStack stack : stacks) {
			if (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
		}
	}
}
