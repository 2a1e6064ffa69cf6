// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public abstract class Feature<FC extends FeatureConfiguration> {
	public static final Feature<TreeConfiguration> TREE = register("tree", new TreeFeature(TreeConfiguration.CODEC));
	public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = register("simple_block", new SimpleBlockFeature(SimpleBlockConfiguration.CODEC));
	public static final Feature<VegetationPatchConfiguration> VEGETATION_PATCH = register("vegetation_patch", new VegetationPatchFeature(VegetationPatchConfiguration.CODEC));
	private final MapCodec<ConfiguredFeature<FC, Feature<FC>>> configuredCodec;

	public Feature(Codec<FC> codec) {
		this.configuredCodec = codec.fieldOf("config").xmap(config -> new ConfiguredFeature<>(this, config), ConfiguredFeature::config);
	}

	private static <C extends FeatureConfiguration, F extends Feature<C>> F register(String name, F feature) {
		return Registry.register(BuiltInRegistries.FEATURE, name, feature);
	}

	public MapCodec<ConfiguredFeature<FC, Feature<FC>>> configuredCodec() {
		return configuredCodec;
	}

	public abstract boolean place(FeaturePlaceContext<FC> context);
}
