// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

public record TreeConfiguration(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
		int foliageRadius, List<TreeDecorator> decorators) implements FeatureConfiguration {
	public static final Codec<TreeConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(
			BlockStateProvider.CODEC.fieldOf("trunk_provider").forGetter(TreeConfiguration::trunkProvider),
			TrunkPlacer.CODEC.fieldOf("trunk_placer").forGetter(TreeConfiguration::trunkPlacer),
			BlockStateProvider.CODEC.fieldOf("foliage_provider").forGetter(TreeConfiguration::foliageProvider),
			Codec.INT.optionalFieldOf("radius", 0).fieldOf("foliage_placer").forGetter(TreeConfiguration::foliageRadius),
			TreeDecorator.CODEC.listOf().optionalFieldOf("decorators", List.of()).forGetter(TreeConfiguration::decorators)
	).apply(i, TreeConfiguration::new));

	public record TrunkPlacer(String type, int baseHeight, int heightRandA, int heightRandB) {
		public static final Codec<TrunkPlacer> CODEC = RecordCodecBuilder.create(i -> i.group(
				Codec.STRING.fieldOf("type").forGetter(TrunkPlacer::type),
				Codec.INT.fieldOf("base_height").forGetter(TrunkPlacer::baseHeight),
				Codec.INT.fieldOf("height_rand_a").forGetter(TrunkPlacer::heightRandA),
				Codec.INT.fieldOf("height_rand_b").forGetter(TrunkPlacer::heightRandB)
		).apply(i, TrunkPlacer::new));

		/**
		 * Only type names ending in dark_oak_trunk_placer get a trunk two blocks wide, and every
		 * other type gets a trunk one block wide.
		 */
		public int width() {
			return type.endsWith("dark_oak_trunk_placer") ? 2 : 1;
		}
	}
}
