// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Minecraft's configuration also has surface and extra_bottom_block_chance fields, and this record
 * has neither.
 */
public record VegetationPatchConfiguration(TagKey<Block> replaceable, BlockStateProvider groundState, PlacedFeature vegetationFeature,
		IntProvider depth, int verticalRange, float vegetationChance, IntProvider xzRadius, float extraEdgeColumnChance)
		implements FeatureConfiguration {
	public static final Codec<VegetationPatchConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(
			TagKey.hashedCodec(Registries.BLOCK).fieldOf("replaceable").forGetter(VegetationPatchConfiguration::replaceable),
			BlockStateProvider.CODEC.fieldOf("ground_state").forGetter(VegetationPatchConfiguration::groundState),
			PlacedFeature.CODEC.fieldOf("vegetation_feature").forGetter(VegetationPatchConfiguration::vegetationFeature),
			IntProvider.codec(1, 128).fieldOf("depth").forGetter(VegetationPatchConfiguration::depth),
			Codec.intRange(1, 256).fieldOf("vertical_range").forGetter(VegetationPatchConfiguration::verticalRange),
			Codec.floatRange(0.0F, 1.0F).fieldOf("vegetation_chance").forGetter(VegetationPatchConfiguration::vegetationChance),
			IntProvider.codec(0, 16).fieldOf("xz_radius").forGetter(VegetationPatchConfiguration::xzRadius),
			Codec.floatRange(0.0F, 1.0F).fieldOf("extra_edge_column_chance").forGetter(VegetationPatchConfiguration::extraEdgeColumnChance)
	).apply(i, VegetationPatchConfiguration::new));
}
