// Small working replacement (stubs/) for Mojang's serialization library.
package com.mojang.datafixers;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.*;

@SuppressWarnings("unchecked")
public interface Products {
	record P1<O, T1>(List<RecordCodecBuilder<O, ?>> fields) {
		/**
		 * The instance argument is ignored and the codec is built from the field list alone,
		 * whereas the library's apply combines through the given applicative instance.
		 */
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function<T1, O> f) {
			return RecordCodecBuilder.build(fields, a -> f.apply((T1) a[0]));
		}
	}

	record P2<O, T1, T2>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, BiFunction<T1, T2, O> f) {
			return RecordCodecBuilder.build(fields, a -> f.apply((T1) a[0], (T2) a[1]));
		}
	}

	record P3<O, T1, T2, T3>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function3<T1, T2, T3, O> f) {
			return RecordCodecBuilder.build(fields, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2]));
		}
	}

	record P4<O, T1, T2, T3, T4>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function4<T1, T2, T3, T4, O> f) {
			return RecordCodecBuilder.build(fields, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3]));
		}
	}

	record P5<O, T1, T2, T3, T4, T5>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function5<T1, T2, T3, T4, T5, O> f) {
			return RecordCodecBuilder.build(fields, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4]));
		}
	}

	record P7<O, T1, T2, T3, T4, T5, T6, T7>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function7<T1, T2, T3, T4, T5, T6, T7, O> f) {
			return RecordCodecBuilder.build(fields, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6]));
		}
	}

	record P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, O> f) {
			return RecordCodecBuilder.build(fields, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7], (T9) a[8]));
		}
	}

	record P8<O, T1, T2, T3, T4, T5, T6, T7, T8>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function8<T1, T2, T3, T4, T5, T6, T7, T8, O> f) {
			return RecordCodecBuilder.build(fields, a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7]));
		}
	}
}
