// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.VegetationPatchConfiguration;

public class VegetationPatchFeature extends Feature<VegetationPatchConfiguration> {
	public VegetationPatchFeature(Codec<VegetationPatchConfiguration> codec) {
		super(codec);
	}

	public boolean place(FeaturePlaceContext<VegetationPatchConfiguration> context) {
		WorldGenLevel level = context.level();
		RandomSource random = context.random();
		VegetationPatchConfiguration config = context.config();
		int radiusX = config.xzRadius().sample(random) + 1;
		int radiusZ = config.xzRadius().sample(random) + 1;
		boolean placed = false;
		for (int x = -radiusX; x <= radiusX; x++) {
			for (int z = -radiusZ; z <= radiusZ; z++) {
				boolean edge = Math.abs(x) == radiusX || Math.abs(z) == radiusZ;
				if (edge && random.nextFloat() >= config.extraEdgeColumnChance()) {
					continue;
				}
				BlockPos top = context.origin().offset(x, config.verticalRange(), z);
				for (int dy = 0; dy <= 2 * config.verticalRange(); dy++) {
					BlockPos pos = top.below(dy);
					if (level.isEmptyBlock(pos) && level.getBlockState(pos.below()).is(config.replaceable())) {
						// Minecraft can add one more layer by chance and also supports ceiling
						// patches, but this stub only fills downward from floors to the sampled
						// depth.
						int depth = config.depth().sample(random);
						for (int d = 1; d <= depth && level.getBlockState(pos.below(d)).is(config.replaceable()); d++) {
							level.setBlock(pos.below(d), config.groundState().getState(random, pos.below(d)), 2);
						}
						if (random.nextFloat() < config.vegetationChance()) {
							config.vegetationFeature().place(level, random, pos);
						}
						placed = true;
						break;
					}
				}
			}
		}
		return placed;
	}
}
