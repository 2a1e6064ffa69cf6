// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider toPlace) implements FeatureConfiguration {
	public static final Codec<SimpleBlockConfiguration> CODEC =
			BlockStateProvider.CODEC.fieldOf("to_place").xmap(SimpleBlockConfiguration::new, SimpleBlockConfiguration::toPlace).codec();
}
