// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	@Nullable
	T get(@Nullable ResourceKey<T> key);

	@Nullable
	T get(@Nullable ResourceLocation id);

	@Nullable
	ResourceLocation getKey(T value);

	Optional<ResourceKey<T>> getResourceKey(T value);

	Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

	Holder<T> wrapAsHolder(T value);

	Optional<HolderSet.Named<T>> getTag(TagKey<T> tag);

	Set<ResourceLocation> keySet();

	Set<Map.Entry<ResourceKey<T>, T>> entrySet();

	Stream<Holder.Reference<T>> holders();

	default int size() {
		return keySet().size();
	}

	default Optional<T> getOptional(@Nullable ResourceKey<T> key) {
		return Optional.ofNullable(get(key));
	}

	default Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
		return getHolder(ResourceKey.create(key(), id));
	}

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
	}

	default Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
		return getTag(tag).<Iterable<Holder<T>>>map(s -> s).orElse(List.of());
	}

	default Optional<Holder.Reference<T>> getRandom(RandomSource random) {
		List<Holder.Reference<T>> all = holders().toList();
		return all.isEmpty() ? Optional.empty() : Optional.of(all.get(random.nextInt(all.size())));
	}

	default Stream<T> stream() {
		return holders().map(Holder::value);
	}

	default Iterator<T> iterator() {
		return stream().iterator();
	}

	default Codec<T> byNameCodec() {
		return ResourceLocation.CODEC.flatXmap(
				id -> Optional.ofNullable(get(id)).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + key() + ": " + id)),
				v -> Optional.ofNullable(getKey(v)).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown registry element in " + key() + ": " + v)));
	}

	default Codec<Holder<T>> holderByNameCodec() {
		return ResourceLocation.CODEC.flatXmap(
				id -> getHolder(id).<DataResult<Holder<T>>>map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + key() + ": " + id)),
				h -> h.unwrapKey().map(k -> DataResult.success(k.location())).orElseGet(() -> DataResult.error(() -> "Unregistered holder in " + key() + ": " + h)));
	}

	default HolderLookup.RegistryLookup<T> asLookup() {
		Registry<T> self = this;
		return new HolderLookup.RegistryLookup<>() {
			public ResourceKey<? extends Registry<? extends T>> key() {
				return self.key();
			}

			public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
				return self.getHolder(key);
			}

			public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
				return self.getTag(tag);
			}

			public Stream<Holder.Reference<T>> listElements() {
				return self.holders();
			}
		};
	}

	static <T> T register(Registry<? super T> registry, String name, T value) {
		return register(registry, ResourceLocation.parse(name), value);
	}

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		return register(registry, ResourceKey.create(registry.key(), id), value);
	}

	/**
	 * Works only when the registry is a MappedRegistry, where the game casts to its writable
	 * registry type.
	 */
	static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		((MappedRegistry<V>) registry).register(key, value);
		return value;
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		return ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), id), value);
	}
}
