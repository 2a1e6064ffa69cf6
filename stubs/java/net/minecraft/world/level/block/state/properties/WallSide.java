// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum WallSide implements StringRepresentable {
	NONE, LOW, TALL;

	public String getSerializedName() {
		return toString();
	}

	public String toString() {
		return name().toLowerCase(Locale.ROOT);
	}
}
