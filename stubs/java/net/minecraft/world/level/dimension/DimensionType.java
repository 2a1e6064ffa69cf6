// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.dimension;

import java.util.OptionalLong;

public record DimensionType(OptionalLong fixedTime, boolean natural) {
	public static final DimensionType OVERWORLD = new DimensionType(OptionalLong.empty(), true);
	public static final DimensionType NETHER = new DimensionType(OptionalLong.of(18000L), false);

	public boolean hasFixedTime() {
		return fixedTime.isPresent();
	}
}
