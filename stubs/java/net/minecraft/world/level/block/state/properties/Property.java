// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected Property(String name, Collection<T> values) {
		this.name = name;
		this.values = List.copyOf(values);
	}

	public String getName() {
		return name;
	}

	public List<T> getPossibleValues() {
		return values;
	}

	/**
	 * Minecraft declares this method abstract, while this stub falls back to toString.
	 */
	public String getName(T value) {
		return value.toString();
	}

	public Optional<T> getValue(String name) {
		return values.stream().filter(v -> getName(v).equals(name)).findFirst();
	}

	public String toString() {
		return getClass().getSimpleName() + "{name=" + name + "}";
	}
}
