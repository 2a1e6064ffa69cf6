// Small working replacement (stubs/) for Mojang's serialization library.
package com.mojang.serialization;

import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> extends Encoder<A>, Decoder<A> {
	static <A> Codec<A> of(Encoder<A> encoder, Decoder<A> decoder) {
		return new Codec<>() {
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return encoder.encode(input, ops, prefix);
			}

			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return decoder.decode(ops, input);
			}
		};
	}

	@SuppressWarnings("unchecked")
	private static <A> Codec<A> primitive(String name, BiFunction<DynamicOps<Object>, A, Object> writer, BiFunction<DynamicOps<Object>, Object, DataResult<A>> reader) {
		return new Codec<>() {
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				// The prefix is ignored and the written value is returned as it is; the library
				// merges it into the prefix with mergeToPrimitive.
				return DataResult.success((T) writer.apply((DynamicOps<Object>) ops, input));
			}

			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				// The pair's remainder is the input itself, where the library gives ops.empty().
				return reader.apply((DynamicOps<Object>) ops, input).map(a -> Pair.of(a, input));
			}

			public String toString() {
				return name;
			}
		};
	}

	Codec<String> STRING = primitive("String", DynamicOps::createString, DynamicOps::getStringValue);
	Codec<Boolean> BOOL = primitive("Bool", DynamicOps::createBoolean, DynamicOps::getBooleanValue);
	Codec<Integer> INT = primitive("Int", DynamicOps::createInt, (ops, in) -> ops.getNumberValue(in).map(Number::intValue));
	Codec<Float> FLOAT = primitive("Float", DynamicOps::createFloat, (ops, in) -> ops.getNumberValue(in).map(Number::floatValue));
	Codec<Double> DOUBLE = primitive("Double", DynamicOps::createDouble, (ops, in) -> ops.getNumberValue(in).map(Number::doubleValue));

	static Codec<Integer> intRange(int min, int max) {
		return range(INT, min, max);
	}

	static Codec<Float> floatRange(float min, float max) {
		return range(FLOAT, min, max);
	}

	private static <N extends Comparable<N>> Codec<N> range(Codec<N> codec, N min, N max) {
		return codec.validate(v -> v.compareTo(min) >= 0 && v.compareTo(max) <= 0 ? DataResult.success(v)
				: DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]", v));
	}

	static <A> Codec<A> unit(Supplier<A> value) {
		return MapCodec.unit(value).codec();
	}

	static <A> Codec<A> lazyInitialized(Supplier<Codec<A>> supplier) {
		return new Codec<>() {
			private Codec<A> codec;

			private Codec<A> get() {
				if (codec == null) codec = supplier.get();
				return codec;
			}

			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return get().encode(input, ops, prefix);
			}

			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return get().decode(ops, input);
			}
		};
	}

	static <E> Codec<List<E>> list(Codec<E> element) {
		return new Codec<>() {
			public <T> DataResult<T> encode(List<E> input, DynamicOps<T> ops, T prefix) {
				List<T> out = new ArrayList<>();
				for (E e : input) {
					DataResult<T> r = element.encodeStart(ops, e);
					if (r.isError()) return r;
					out.add(r.getOrThrow());
				}
				return DataResult.success(ops.createList(out.stream()));
			}

			public <T> DataResult<Pair<List<E>, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getStream(input).flatMap(s -> {
					List<E> out = new ArrayList<>();
					for (T t : (Iterable<T>) s::iterator) {
						DataResult<E> r = element.parse(ops, t);
						// Stops at the first bad element and keeps no partial list, unlike the
						// library's list codec, which still returns the elements it could read.
						if (r.isError()) return DataResult.error(() -> r.error().get().message());
						out.add(r.getOrThrow());
					}
					return DataResult.success(Pair.of(List.copyOf(out), input));
				});
			}
		};
	}

	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
		return new Codec<>() {
			public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
				RecordBuilder<T> b = ops.mapBuilder();
				// A key or value that fails to encode throws from getOrThrow here, while the
				// library returns an error result.
				input.forEach((k, v) -> b.add(keyCodec.encodeStart(ops, k).getOrThrow(), valueCodec.encodeStart(ops, v).getOrThrow()));
				return b.build(prefix);
			}

			public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getMapValues(input).flatMap(s -> {
					Map<K, V> out = new LinkedHashMap<>();
					for (Pair<T, T> p : (Iterable<Pair<T, T>>) s::iterator) {
						DataResult<K> k = keyCodec.parse(ops, p.getFirst());
						DataResult<V> v = valueCodec.parse(ops, p.getSecond());
						if (k.isError() || v.isError()) return DataResult.error(() -> "Bad map entry " + p);
						out.put(k.getOrThrow(), v.getOrThrow());
					}
					return DataResult.success(Pair.of(out, input));
				});
			}
		};
	}

	static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
		return new Codec<>() {
			public <T> DataResult<T> encode(Either<F, S> input, DynamicOps<T> ops, T prefix) {
				return input.map(f -> first.encode(f, ops, prefix), s -> second.encode(s, ops, prefix));
			}

			public <T> DataResult<Pair<Either<F, S>, T>> decode(DynamicOps<T> ops, T input) {
				DataResult<Pair<Either<F, S>, T>> l = first.decode(ops, input).map(p -> p.mapFirst(Either::left));
				return l.isSuccess() ? l : second.decode(ops, input).map(p -> p.mapFirst(Either::right));
			}
		};
	}

	default Codec<List<A>> listOf() {
		return list(this);
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
	}

	default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
		return flatXmap(to, s -> DataResult.success(from.apply(s)));
	}

	@SuppressWarnings("unchecked")
	default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
				return ((DataResult<A>) from.apply(input)).flatMap(a -> self.encode(a, ops, prefix));
			}

			public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
				return self.decode(ops, input).flatMap(p -> ((DataResult<S>) to.apply(p.getFirst())).map(s -> Pair.of(s, p.getSecond())));
			}

			public String toString() {
				return self.toString();
			}
		};
	}

	default Codec<A> validate(Function<A, DataResult<A>> check) {
		return flatXmap(check, check);
	}

	default Codec<A> orElse(A value) {
		Codec<A> self = this;
		return of(self, new Decoder<>() {
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				DataResult<Pair<A, T>> r = self.decode(ops, input);
				return r.isSuccess() ? r : DataResult.success(Pair.of(value, input));
			}
		});
	}

	default MapCodec<A> fieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				T value = input.get(name);
				if (value == null) return DataResult.error(() -> "No key " + name + " in " + input);
				return self.parse(ops, value).mapError(e -> name + ": " + e);
			}

			public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return prefix.add(name, self.encodeStart(ops, input));
			}

			public String toString() {
				return "Field[" + name + ": " + self + "]";
			}
		};
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> input) {
				T value = input.get(name);
				return value == null ? DataResult.success(Optional.empty()) : self.parse(ops, value).map(Optional::of);
			}

			public <T> RecordBuilder<T> encode(Optional<A> input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return input.isPresent() ? prefix.add(name, self.encodeStart(ops, input.get())) : prefix;
			}
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
	}

	@SuppressWarnings("unchecked")
	default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		Codec<A> self = this;
		return new MapCodec<E>() {
			public <T> DataResult<E> decode(DynamicOps<T> ops, MapLike<T> input) {
				T key = input.get(typeKey);
				if (key == null) return DataResult.error(() -> "Input does not contain a key [" + typeKey + "]");
				return self.parse(ops, key).flatMap(a -> ((MapCodec<E>) codec.apply(a)).decode(ops, input));
			}

			public <T> RecordBuilder<T> encode(E input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				A a = type.apply(input);
				prefix.add(typeKey, self.encodeStart(ops, a));
				return ((MapCodec<E>) codec.apply(a)).encode(input, ops, prefix);
			}
		}.codec();
	}
}
