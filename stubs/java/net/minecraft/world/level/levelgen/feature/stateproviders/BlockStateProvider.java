// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateProvider {
	private static final String SIMPLE = "minecraft:simple_state_provider";
	/**
	 * Only minecraft:simple_state_provider decodes here, and other types give an error, whereas
	 * Minecraft dispatches to many provider types.
	 */
	public static final Codec<BlockStateProvider> CODEC = RecordCodecBuilder.<BlockStateProvider>create(i -> i.group(
			Codec.STRING.fieldOf("type").forGetter(p -> SIMPLE),
			BlockState.CODEC.fieldOf("state").forGetter(p -> p.state)
	).apply(i, (type, state) -> new BlockStateProvider(type, state))).validate(p -> p.type.equals(SIMPLE)
			? DataResult.success(p) : DataResult.error(() -> "Unknown block state provider " + p.type));
	private final String type;
	private final BlockState state;

	private BlockStateProvider(String type, BlockState state) {
		this.type = type;
		this.state = state;
	}

	public BlockState getState(RandomSource random, BlockPos pos) {
		return state;
	}
}
