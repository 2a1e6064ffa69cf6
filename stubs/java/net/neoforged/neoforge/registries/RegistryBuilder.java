// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;

public class RegistryBuilder<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;

	public RegistryBuilder(ResourceKey<? extends Registry<T>> registryKey) {
		this.registryKey = registryKey;
	}

	public RegistryBuilder<T> sync(boolean sync) {
		// The flag is ignored, while NeoForge's builder records it so that the registry is synced
		// to clients.
		return this;
	}

	public Registry<T> create() {
		return new MappedRegistry<>(registryKey);
	}
}
