// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
	/**
	 * baseState is dropped here; Minecraft keeps it.
	 */
	public StairBlock(BlockState baseState, Properties properties) {
		super(properties);
	}
}
