// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class HangingSignItem extends BlockItem {
	/**
	 * Ignores the wall block, which Minecraft places against the side of a wall.
	 */
	public HangingSignItem(Block hangingBlock, Block wallBlock, Properties properties) {
		super(hangingBlock, properties);
	}
}
