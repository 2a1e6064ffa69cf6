// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;

public class BiomeColors {
	/**
	 * Ignores the biome's grass colour override and modifier, which the game applies.
	 */
	public static final ColorResolver GRASS_COLOR_RESOLVER = (biome, x, z) -> {
		Biome.ClimateSettings climate = biome.getModifiedClimateSettings();
		return GrassColor.get(Mth.clamp(climate.temperature(), 0.0F, 1.0F), Mth.clamp(climate.downfall(), 0.0F, 1.0F));
	};

	public static int getAverageGrassColor(BlockAndTintGetter level, BlockPos pos) {
		return level.getBlockTint(pos, GRASS_COLOR_RESOLVER);
	}
}
