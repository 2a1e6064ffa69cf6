// Small working replacement (stubs/) for Mojang's serialization library.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.datafixers.util.Pair;
import java.util.Map;
import java.util.stream.Stream;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	public JsonElement empty() {
		return JsonNull.INSTANCE;
	}

	public JsonElement createNumeric(Number n) {
		return new JsonPrimitive(n);
	}

	public JsonElement createString(String s) {
		return new JsonPrimitive(s);
	}

	public JsonElement createBoolean(boolean b) {
		return new JsonPrimitive(b);
	}

	public JsonElement createList(Stream<JsonElement> input) {
		JsonArray a = new JsonArray();
		input.forEach(a::add);
		return a;
	}

	public JsonElement createMap(Map<JsonElement, JsonElement> map) {
		JsonObject o = new JsonObject();
		map.forEach((k, v) -> o.add(k.getAsString(), v));
		return o;
	}

	public DataResult<Number> getNumberValue(JsonElement input) {
		if (input instanceof JsonPrimitive p && p.isNumber()) return DataResult.success(p.getAsNumber());
		if (input instanceof JsonPrimitive p && p.isBoolean()) return DataResult.success(p.getAsBoolean() ? 1 : 0);
		return DataResult.error(() -> "Not a number: " + input);
	}

	public DataResult<String> getStringValue(JsonElement input) {
		return input instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + input);
	}

	public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
		return input instanceof JsonArray a ? DataResult.success(a.asList().stream()) : DataResult.error(() -> "Not a json array: " + input);
	}

	public DataResult<Stream<Pair<JsonElement, JsonElement>>> getMapValues(JsonElement input) {
		return input instanceof JsonObject o ? DataResult.success(o.entrySet().stream().map(e -> Pair.of(new JsonPrimitive(e.getKey()), e.getValue())))
				: DataResult.error(() -> "Not a JSON object: " + input);
	}
}
