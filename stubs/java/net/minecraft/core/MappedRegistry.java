// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import javax.annotation.Nullable;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new HashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/**
	 * Nothing here blocks registration after setup, whereas the game refuses new entries once a
	 * registry is frozen.
	 */
	public Holder.Reference<T> register(ResourceKey<T> key, T value) {
		if (byKey.containsKey(key)) throw new IllegalStateException("Adding duplicate key '" + key + "' to registry");
		Holder.Reference<T> ref = new Holder.Reference<>(key, value);
		byKey.put(key, ref);
		byLocation.put(key.location(), ref);
		// A value registered twice silently keeps its first key here, where the game's registry
		// throws on a duplicate value.
		byValue.putIfAbsent(value, ref);
		return ref;
	}

	public void bindTag(TagKey<T> tag, Collection<? extends Holder<T>> entries) {
		List<Holder<T>> list = tags.computeIfAbsent(tag, t -> new ArrayList<>());
		for (Holder<T> h : entries) {
			if (!list.contains(h)) list.add(h);
			if (h instanceof Holder.Reference<T> ref) ref.tags.add(tag);
		}
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Nullable
	public T get(@Nullable ResourceKey<T> key) {
		Holder.Reference<T> ref = byKey.get(key);
		return ref == null ? null : ref.value();
	}

	@Nullable
	public T get(@Nullable ResourceLocation id) {
		Holder.Reference<T> ref = byLocation.get(id);
		return ref == null ? null : ref.value();
	}

	@Nullable
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> ref = byValue.get(value);
		return ref == null ? null : ref.key().location();
	}

	public Optional<ResourceKey<T>> getResourceKey(T value) {
		return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
	}

	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
		return Optional.ofNullable(byKey.get(key));
	}

	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> ref = byValue.get(value);
		return ref != null ? ref : Holder.direct(value);
	}

	public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) {
		return tags.containsKey(tag) ? Optional.of(new HolderSet.Named<>(tag, () -> tags.get(tag))) : Optional.empty();
	}

	public Set<ResourceLocation> keySet() {
		return byKey.keySet().stream().map(ResourceKey::location).collect(Collectors.toCollection(java.util.LinkedHashSet::new));
	}

	public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
		Map<ResourceKey<T>, T> map = new LinkedHashMap<>();
		byKey.forEach((k, v) -> map.put(k, v.value()));
		return map.entrySet();
	}

	public Stream<Holder.Reference<T>> holders() {
		return new ArrayList<>(byKey.values()).stream();
	}

	public String toString() {
		return "Registry[" + key.location() + "]";
	}
}
