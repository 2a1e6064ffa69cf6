// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Predicate<Direction> filter) {
		super(name, Arrays.stream(Direction.values()).filter(filter).toList());
	}

	public static DirectionProperty create(String name) {
		return create(name, d -> true);
	}

	public static DirectionProperty create(String name, Predicate<Direction> filter) {
		return new DirectionProperty(name, filter);
	}
}
