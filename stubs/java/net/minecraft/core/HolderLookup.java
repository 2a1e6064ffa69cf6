// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core;

import com.mojang.serialization.DynamicOps;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderLookup<T> {
	Optional<Holder.Reference<T>> get(ResourceKey<T> key);

	Optional<HolderSet.Named<T>> get(TagKey<T> tag);

	Stream<Holder.Reference<T>> listElements();

	interface RegistryLookup<T> extends HolderLookup<T> {
		ResourceKey<? extends Registry<? extends T>> key();
	}

	interface Provider {
		<T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);

		/**
		 * Returns the ops unchanged, where the game wraps them in registry-aware ops.
		 */
		default <V> DynamicOps<V> createSerializationContext(DynamicOps<V> ops) {
			return ops;
		}
	}
}
