// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum ChestType implements StringRepresentable {
	SINGLE, LEFT, RIGHT;

	public ChestType getOpposite() {
		return this == SINGLE ? SINGLE : this == LEFT ? RIGHT : LEFT;
	}

	public String getSerializedName() {
		return name().toLowerCase(Locale.ROOT);
	}
}
