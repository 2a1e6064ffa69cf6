// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class SignItem extends BlockItem {
	/**
	 * The wall block is ignored; the game places a wall sign on side faces.
	 */
	public SignItem(Properties properties, Block standingBlock, Block wallBlock) {
		super(standingBlock, properties);
	}
}
