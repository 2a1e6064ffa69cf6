// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Unlike Minecraft, no placement modifiers are held or run, and the feature is placed once at pos.
 */
public record PlacedFeature(ConfiguredFeature<?, ?> feature) {
	public static final Codec<PlacedFeature> CODEC =
			ConfiguredFeature.DIRECT_CODEC.fieldOf("feature").xmap(PlacedFeature::new, PlacedFeature::feature).codec();

	public boolean place(WorldGenLevel level, RandomSource random, BlockPos pos) {
		return feature.place(level, level.getLevel().getChunkSource().getGenerator(), random, pos);
	}
}
