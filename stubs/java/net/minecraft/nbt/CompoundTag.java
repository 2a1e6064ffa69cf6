// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.nbt;

import java.util.*;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public byte getId() {
		return TAG_COMPOUND;
	}

	@Nullable
	public Tag put(String key, Tag value) {
		return tags.put(key, value);
	}

	@Nullable
	public Tag get(String key) {
		return tags.get(key);
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public int getTagType(String key) {
		Tag t = tags.get(key);
		return t == null ? TAG_END : t.getId();
	}

	public boolean contains(String key, int type) {
		int t = getTagType(key);
		return t == type || type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE;
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public int size() {
		return tags.size();
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag n ? n.getAsNumber() : 0;
	}

	public void putByte(String key, byte v) {
		put(key, NumericTag.of(TAG_BYTE, v));
	}

	public byte getByte(String key) {
		return number(key).byteValue();
	}

	public void putInt(String key, int v) {
		put(key, NumericTag.of(TAG_INT, v));
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public void putFloat(String key, float v) {
		put(key, NumericTag.of(TAG_FLOAT, v));
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public void putBoolean(String key, boolean v) {
		putByte(key, (byte) (v ? 1 : 0));
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public void putString(String key, String v) {
		put(key, StringTag.valueOf(v));
	}

	public String getString(String key) {
		return tags.get(key) instanceof StringTag s ? s.value() : "";
	}

	public void putUUID(String key, UUID v) {
		// Stored as a string tag here, whereas the game stores a UUID as an int array of four.
		putString(key, v.toString());
	}

	public boolean hasUUID(String key) {
		return tags.get(key) instanceof StringTag;
	}

	public UUID getUUID(String key) {
		return UUID.fromString(getString(key));
	}

	public CompoundTag merge(CompoundTag other) {
		other.tags.forEach((k, v) -> {
			if (v instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine) {
				mine.merge(c);
			} else {
				tags.put(k, v.copy());
			}
		});
		return this;
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.put(k, v.copy()));
		return copy;
	}

	public boolean equals(Object o) {
		return o instanceof CompoundTag c && tags.equals(c.tags);
	}

	public int hashCode() {
		return tags.hashCode();
	}

	public String toString() {
		return tags.toString();
	}
}
