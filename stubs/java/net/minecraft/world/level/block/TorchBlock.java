// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class TorchBlock extends Block {
	public TorchBlock(SimpleParticleType flameParticle, Properties properties) {
		super(properties);
	}

	/**
	 * Any non-air block below counts here, while Minecraft requires center support on its top
	 * face.
	 */
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		return !level.getBlockState(pos.below()).isAir();
	}
}
