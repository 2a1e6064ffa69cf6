// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CactusBlock extends Block {
	public static final int MAX_AGE = 15;
	public static final IntegerProperty AGE = BlockStateProperties.AGE_15;

	public CactusBlock(Properties properties) {
		super(properties);
		registerDefaultState(stateDefinition.any().setValue(AGE, 0));
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(AGE);
	}

	/**
	 * Does nothing here; the game's cactus ages on random ticks and grows upward.
	 */
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		for (Direction direction : Direction.Plane.HORIZONTAL) {
			if (level.getBlockState(pos.relative(direction)).isSolid()) return false;
		}
		BlockState below = level.getBlockState(pos.below());
		return below.is(this) || below.is(Blocks.SAND) || below.is(Blocks.RED_SAND);
	}
}
