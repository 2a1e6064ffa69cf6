// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.dimension.DimensionType;

public interface LevelReader extends BlockGetter {
	RegistryAccess registryAccess();

	DimensionType dimensionType();

	/**
	 * Always gives plains in this stub, whatever the position; the game looks up the biome
	 * actually at the position.
	 */
	default Holder<Biome> getBiome(BlockPos pos) {
		return registryAccess().registryOrThrow(Registries.BIOME).getHolderOrThrow(Biomes.PLAINS);
	}

	default boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}
}
