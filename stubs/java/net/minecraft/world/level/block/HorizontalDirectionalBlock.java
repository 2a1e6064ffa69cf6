// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public abstract class HorizontalDirectionalBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

	protected HorizontalDirectionalBlock(Properties properties) {
		super(properties);
	}
}
