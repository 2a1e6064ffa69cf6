// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation valueName) {
		return new DeferredHolder<>(ResourceKey.create(registryKey, valueName));
	}

	@Nullable
	@SuppressWarnings("unchecked")
	private Holder<R> getDelegate() {
		Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
		return registry == null ? null : registry.getHolder(key).orElse(null);
	}

	@SuppressWarnings("unchecked")
	public T get() {
		Holder<R> delegate = getDelegate();
		if (delegate == null) throw new NullPointerException("Trying to access unbound value: " + key);
		return (T) delegate.value();
	}

	public R value() {
		return get();
	}

	/**
	 * This stub looks the value up on every call, where NeoForge binds the holder once and keeps
	 * it.
	 */
	public boolean isBound() {
		return getDelegate() != null;
	}

	public ResourceLocation getId() {
		return key.location();
	}

	public ResourceKey<R> getKey() {
		return key;
	}

	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.of(key);
	}

	public boolean is(ResourceLocation id) {
		return key.location().equals(id);
	}

	public boolean is(ResourceKey<R> other) {
		return key == other;
	}

	public boolean is(TagKey<R> tag) {
		Holder<R> delegate = getDelegate();
		return delegate != null && delegate.is(tag);
	}

	public Stream<TagKey<R>> tags() {
		Holder<R> delegate = getDelegate();
		return delegate == null ? Stream.empty() : delegate.tags();
	}

	public boolean equals(Object o) {
		return o instanceof Holder<?> h && h.unwrapKey().map(k -> k == key).orElse(false);
	}

	public int hashCode() {
		return key.hashCode();
	}

	public String toString() {
		return "DeferredHolder{" + key + "}";
	}
}
