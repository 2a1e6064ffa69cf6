// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
	BlockState getBlockState(BlockPos pos);
}
