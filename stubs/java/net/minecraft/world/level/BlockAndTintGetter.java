// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
	int getBlockTint(BlockPos pos, ColorResolver resolver);
}
