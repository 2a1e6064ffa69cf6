// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class WallTorchBlock extends TorchBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

	public WallTorchBlock(SimpleParticleType flameParticle, Properties properties) {
		super(flameParticle, properties);
		registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	/**
	 * Any non-air block behind counts here, while Minecraft requires that block's facing side to
	 * be sturdy.
	 */
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		return !level.getBlockState(pos.relative(state.getValue(FACING).getOpposite())).isAir();
	}

	@Nullable
	public BlockState getStateForPlacement(BlockPlaceContext ctx) {
		for (Direction dir : ctx.getNearestLookingDirections()) {
			if (dir.getAxis().isHorizontal()) {
				BlockState state = defaultBlockState().setValue(FACING, dir.getOpposite());
				if (state.canSurvive(ctx.getLevel(), ctx.getClickedPos())) return state;
			}
		}
		return null;
	}
}
