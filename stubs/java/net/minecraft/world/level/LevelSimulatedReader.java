// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelSimulatedReader {
	boolean isStateAtPosition(BlockPos pos, Predicate<BlockState> predicate);
}
