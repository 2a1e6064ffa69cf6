// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.nbt;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.Map;
import java.util.stream.Stream;

public class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();

	public Tag empty() {
		return EndTag.INSTANCE;
	}

	public Tag createNumeric(Number n) {
		return NumericTag.of(n);
	}

	public Tag createString(String s) {
		return StringTag.valueOf(s);
	}

	public Tag createBoolean(boolean b) {
		return NumericTag.of(Tag.TAG_BYTE, (byte) (b ? 1 : 0));
	}

	/**
	 * Always builds a ListTag, whereas the game turns lists of all bytes, all ints or all longs
	 * into array tags.
	 */
	public Tag createList(Stream<Tag> input) {
		ListTag list = new ListTag();
		input.forEach(list::add);
		return list;
	}

	public Tag createMap(Map<Tag, Tag> map) {
		CompoundTag tag = new CompoundTag();
		map.forEach((k, v) -> tag.put(k.getAsString(), v));
		return tag;
	}

	public DataResult<Number> getNumberValue(Tag input) {
		return input instanceof NumericTag n ? DataResult.success(n.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
	}

	public DataResult<String> getStringValue(Tag input) {
		return input instanceof StringTag s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string: " + input);
	}

	public DataResult<Stream<Tag>> getStream(Tag input) {
		return input instanceof ListTag l ? DataResult.success(l.stream()) : DataResult.error(() -> "Not a list: " + input);
	}

	public DataResult<Stream<Pair<Tag, Tag>>> getMapValues(Tag input) {
		if (input instanceof CompoundTag c) {
			return DataResult.success(c.getAllKeys().stream().map(k -> Pair.of(StringTag.valueOf(k), c.get(k))));
		}
		return DataResult.error(() -> "Not a map: " + input);
	}
}
