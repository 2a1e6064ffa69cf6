// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.BlockState;

public class FireBlock extends Block {
	private final Map<Block, Integer> igniteOdds = new IdentityHashMap<>();
	private final Map<Block, Integer> burnOdds = new IdentityHashMap<>();

	public FireBlock(Properties properties) {
		super(properties);
	}

	public void setFlammable(Block block, int encouragement, int flammability) {
		igniteOdds.put(block, encouragement);
		burnOdds.put(block, flammability);
	}

	/**
	 * Unlike the game, a waterlogged state still gets its block's odds here.
	 */
	public int getIgniteOdds(BlockState state) {
		return igniteOdds.getOrDefault(state.getBlock(), 0);
	}

	public int getBurnOdds(BlockState state) {
		return burnOdds.getOrDefault(state.getBlock(), 0);
	}
}
