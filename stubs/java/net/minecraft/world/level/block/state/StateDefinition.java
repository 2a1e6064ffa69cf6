// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final O owner;
	private final Map<String, Property<?>> properties;
	private final Factory<O, S> factory;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

	private StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
		this.owner = owner;
		this.properties = properties;
		this.factory = factory;
	}

	public Collection<Property<?>> getProperties() {
		return properties.values();
	}

	@Nullable
	public Property<?> getProperty(String name) {
		return properties.get(name);
	}

	public S any() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : properties.values()) values.put(p, p.getPossibleValues().iterator().next());
		return state(values);
	}

	public S state(Map<Property<?>, Comparable<?>> values) {
		// States are built on first request here, whereas Minecraft builds every combination when
		// the definition is created.
		return states.computeIfAbsent(Map.copyOf(values), v -> factory.create(owner, new LinkedHashMap<>(values), this));
	}

	public interface Factory<O, S> {
		S create(O owner, Map<Property<?>, Comparable<?>> values, StateDefinition<O, S> definition);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Only duplicate names are checked here, while Minecraft also rejects malformed names and
		 * properties with fewer than two values.
		 */
		public Builder<O, S> add(Property<?>... props) {
			for (Property<?> p : props) {
				if (properties.containsKey(p.getName())) throw new IllegalArgumentException(owner + " has duplicate property " + p);
				properties.put(p.getName(), p);
			}
			return this;
		}

		public StateDefinition<O, S> create(Factory<O, S> factory) {
			return new StateDefinition<>(owner, properties, factory);
		}
	}
}
