// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.util;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;

public interface StringRepresentable {
	String getSerializedName();

	static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
		Map<String, E> byName = Arrays.stream(values.get()).collect(Collectors.toMap(StringRepresentable::getSerializedName, Function.identity()));
		// Reads names only, while Minecraft's codec also reads ordinals in compressed formats.
		return Codec.STRING.flatXmap(
				s -> byName.containsKey(s) ? DataResult.success(byName.get(s)) : DataResult.error(() -> "Unknown element name: " + s),
				e -> DataResult.success(e.getSerializedName()));
	}
}
