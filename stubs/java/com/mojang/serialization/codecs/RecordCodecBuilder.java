// Small working replacement (stubs/) for Mojang's serialization library.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.serialization.*;
import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	final List<RecordCodecBuilder<O, ?>> fields;
	final Function<O, F> getter;
	final MapCodec<F> codec;
	final Function<Object[], O> constructor;

	private RecordCodecBuilder(List<RecordCodecBuilder<O, ?>> fields, Function<O, F> getter, MapCodec<F> codec, Function<Object[], O> constructor) {
		this.fields = fields;
		this.getter = getter;
		this.codec = codec;
		this.constructor = constructor;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(List.of(), getter, codec, null);
	}

	public static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
		return new RecordCodecBuilder<>(fields, null, null, constructor);
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		return new MapCodec<>() {
			public <T> DataResult<O> decode(DynamicOps<T> ops, MapLike<T> input) {
				Object[] values = new Object[record.fields.size()];
				for (int i = 0; i < values.length; i++) {
					DataResult<?> r = record.fields.get(i).codec.decode(ops, input);
					// Decoding stops at the first failing field and drops any partial value, while
					// the library goes on and joins the errors of all fields.
					if (r.isError()) return DataResult.error(() -> r.error().get().message());
					values[i] = r.getOrThrow();
				}
				return DataResult.success(record.constructor.apply(values));
			}

			public <T> RecordBuilder<T> encode(O input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				for (RecordCodecBuilder<O, ?> f : record.fields) f.encodeField(input, ops, prefix);
				return prefix;
			}
		};
	}

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		return mapCodec(builder).codec();
	}

	private <T> void encodeField(O input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
		codec.encode(getter.apply(input), ops, prefix);
	}

	/**
	 * There is no six-field group here, though the library has group overloads for one to sixteen
	 * fields.
	 */
	public static final class Instance<O> {
		public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
			return new Products.P1<>(List.of(t1));
		}

		public <T1, T2> Products.P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
			return new Products.P2<>(List.of(t1, t2));
		}

		public <T1, T2, T3> Products.P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
			return new Products.P3<>(List.of(t1, t2, t3));
		}

		public <T1, T2, T3, T4> Products.P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
			return new Products.P4<>(List.of(t1, t2, t3, t4));
		}

		public <T1, T2, T3, T4, T5> Products.P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
			return new Products.P5<>(List.of(t1, t2, t3, t4, t5));
		}

		public <T1, T2, T3, T4, T5, T6, T7> Products.P7<O, T1, T2, T3, T4, T5, T6, T7> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7) {
			return new Products.P7<>(List.of(t1, t2, t3, t4, t5, t6, t7));
		}

		public <T1, T2, T3, T4, T5, T6, T7, T8, T9> Products.P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9) {
			return new Products.P9<>(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9));
		}

		public <T1, T2, T3, T4, T5, T6, T7, T8> Products.P8<O, T1, T2, T3, T4, T5, T6, T7, T8> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8) {
			return new Products.P8<>(List.of(t1, t2, t3, t4, t5, t6, t7, t8));
		}
	}
}
