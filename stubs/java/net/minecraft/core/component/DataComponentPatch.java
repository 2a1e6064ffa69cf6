// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core.component;

import java.util.*;

public final class DataComponentPatch {
	private final Map<DataComponentType<?>, Optional<?>> changes;

	public DataComponentPatch(Map<DataComponentType<?>, Optional<?>> changes) {
		this.changes = new HashMap<>(changes);
	}

	public Set<Map.Entry<DataComponentType<?>, Optional<?>>> entrySet() {
		return changes.entrySet();
	}
}
