// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	/**
	 * Always true in this stub, even for a reference, whereas in the game an unbound reference
	 * reports false.
	 */
	default boolean isBound() {
		return true;
	}

	Optional<ResourceKey<T>> unwrapKey();

	boolean is(TagKey<T> tag);

	Stream<TagKey<T>> tags();

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.empty();
		}

		public boolean is(TagKey<T> tag) {
			return false;
		}

		public Stream<TagKey<T>> tags() {
			return Stream.empty();
		}
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		final Set<TagKey<T>> tags = new HashSet<>();

		Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		public T value() {
			return value;
		}

		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		public boolean is(TagKey<T> tag) {
			return tags.contains(tag);
		}

		public Stream<TagKey<T>> tags() {
			return tags.stream();
		}

		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
