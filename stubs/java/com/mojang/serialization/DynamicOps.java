// Small working replacement (stubs/) for Mojang's serialization library.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.stream.Stream;

public interface DynamicOps<T> {
	T empty();

	T createNumeric(Number n);

	T createString(String s);

	T createBoolean(boolean b);

	T createList(Stream<T> input);

	T createMap(Map<T, T> map);

	DataResult<Number> getNumberValue(T input);

	DataResult<String> getStringValue(T input);

	DataResult<Stream<T>> getStream(T input);

	DataResult<Stream<Pair<T, T>>> getMapValues(T input);

	default DataResult<Boolean> getBooleanValue(T input) {
		return getNumberValue(input).map(n -> n.byteValue() != 0);
	}

	default T createInt(int v) {
		return createNumeric(v);
	}

	default T createFloat(float v) {
		return createNumeric(v);
	}

	default T createDouble(double v) {
		return createNumeric(v);
	}

	default DataResult<MapLike<T>> getMap(T input) {
		return getMapValues(input).map(s -> {
			Map<String, T> byName = new LinkedHashMap<>();
			// Entries with a non-string key are dropped and a repeated key keeps its last value;
			// the library's map view keeps every pair.
			s.forEach(p -> getStringValue(p.getFirst()).result().ifPresent(k -> byName.put(k, p.getSecond())));
			return byName::get;
		});
	}

	default RecordBuilder<T> mapBuilder() {
		return new RecordBuilder<>(this);
	}
}
