// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

public class TreeFeature extends Feature<TreeConfiguration> {
	public TreeFeature(Codec<TreeConfiguration> codec) {
		super(codec);
	}

	/**
	 * Minecraft shapes trees with its trunk and foliage placers. This stub builds a straight trunk
	 * one or two blocks wide and three leaf layers, and it places nothing unless every trunk
	 * position is empty.
	 */
	public boolean place(FeaturePlaceContext<TreeConfiguration> context) {
		WorldGenLevel level = context.level();
		RandomSource random = context.random();
		BlockPos origin = context.origin();
		TreeConfiguration config = context.config();
		TreeConfiguration.TrunkPlacer trunk = config.trunkPlacer();
		int width = trunk.width();
		int height = trunk.baseHeight() + random.nextInt(trunk.heightRandA() + 1) + random.nextInt(trunk.heightRandB() + 1);
		Set<BlockPos> logs = new LinkedHashSet<>();
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				for (int z = 0; z < width; z++) {
					logs.add(origin.offset(x, y, z));
				}
			}
		}
		if (!logs.stream().allMatch(level::isEmptyBlock)) {
			return false;
		}
		logs.forEach(pos -> level.setBlock(pos, config.trunkProvider().getState(random, pos), 19));
		Set<BlockPos> leaves = new LinkedHashSet<>();
		int radius = 2 + config.foliageRadius();
		for (int y = height - 2; y <= height; y++) {
			for (int x = -radius; x < width + radius; x++) {
				for (int z = -radius; z < width + radius; z++) {
					boolean corner = (x == -radius || x == width + radius - 1) && (z == -radius || z == width + radius - 1);
					BlockPos pos = origin.offset(x, y, z);
					if (!corner && level.isEmptyBlock(pos)) {
						level.setBlock(pos, config.foliageProvider().getState(random, pos), 19);
						leaves.add(pos);
					}
				}
			}
		}
		TreeDecorator.Context decorations = new TreeDecorator.Context(level, (pos, state) -> level.setBlock(pos, state, 19), random, logs, leaves, new ArrayList<>());
		config.decorators().forEach(decorator -> decorator.place(decorations));
		return true;
	}
}
