// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
	protected EnumProperty(String name, Collection<T> values) {
		super(name, values);
	}

	public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz) {
		return new EnumProperty<>(name, List.of(clazz.getEnumConstants()));
	}

	public String getName(T value) {
		return value.getSerializedName();
	}
}
