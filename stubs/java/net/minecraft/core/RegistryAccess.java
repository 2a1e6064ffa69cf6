// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess HOST = new RegistryAccess() {
	};

	@SuppressWarnings("unchecked")
	default <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
		// Every access reads only the built-in registries, unlike the game's accesses, which also
		// hold data-driven ones.
		return Optional.ofNullable((Registry<E>) BuiltInRegistries.REGISTRY.get(key.location()));
	}

	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
	}

	default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
		return this.<T>registry(key).map(Registry::asLookup);
	}
}
