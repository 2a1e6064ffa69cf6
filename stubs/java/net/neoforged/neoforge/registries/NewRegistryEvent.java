// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class NewRegistryEvent extends Event implements IModBusEvent {
	private final List<Registry<?>> registries = new ArrayList<>();

	public <T> Registry<T> create(RegistryBuilder<T> builder) {
		Registry<T> registry = builder.create();
		registries.add(registry);
		return registry;
	}

	public List<Registry<?>> getRegistries() {
		return registries;
	}
}
