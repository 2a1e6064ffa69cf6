// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	List<Holder<T>> contents();

	Optional<TagKey<T>> unwrapKey();

	default boolean contains(Holder<T> holder) {
		// Matches any holder whose value is the same object, whereas in the game a named set asks
		// whether the holder carries its tag.
		return contents().stream().anyMatch(h -> h == holder || h.value() == holder.value());
	}

	default Iterator<Holder<T>> iterator() {
		return contents().iterator();
	}

	@SafeVarargs
	static <T> HolderSet<T> direct(Holder<T>... holders) {
		return direct(List.of(holders));
	}

	static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) {
		List<Holder<T>> copy = List.copyOf(holders);
		return new HolderSet<>() {
			public List<Holder<T>> contents() {
				return copy;
			}

			public Optional<TagKey<T>> unwrapKey() {
				return Optional.empty();
			}
		};
	}

	class Named<T> implements HolderSet<T> {
		private final TagKey<T> key;
		private final Supplier<List<Holder<T>>> contents;

		public Named(TagKey<T> key, Supplier<List<Holder<T>>> contents) {
			this.key = key;
			this.contents = contents;
		}

		public TagKey<T> key() {
			return key;
		}

		public List<Holder<T>> contents() {
			return contents.get();
		}

		public Optional<TagKey<T>> unwrapKey() {
			return Optional.of(key);
		}
	}
}
