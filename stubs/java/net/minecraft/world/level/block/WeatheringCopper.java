// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.BlockState;

public interface WeatheringCopper {
	Optional<BlockState> getNext(BlockState state);

	WeatherState getAge();

	default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Only the fixed roll and age modifier apply here, unlike Minecraft, which also scales the
		// chance by counting nearby weathering blocks.
		if (random.nextFloat() < 0.05688889F && random.nextFloat() < (getAge() == WeatherState.UNAFFECTED ? 0.75F : 1.0F)) {
			getNext(state).ifPresent(next -> level.setBlockAndUpdate(pos, next));
		}
	}

	enum WeatherState implements StringRepresentable {
		UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED;

		public static final Codec<WeatherState> CODEC = StringRepresentable.fromEnum(WeatherState::values);

		public String getSerializedName() {
			return name().toLowerCase(Locale.ROOT);
		}
	}
}
