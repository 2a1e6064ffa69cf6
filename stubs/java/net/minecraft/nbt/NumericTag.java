// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.nbt;

public record NumericTag(byte getId, Number getAsNumber) implements Tag {
	public static NumericTag of(int type, Number value) {
		return new NumericTag((byte) type, value);
	}

	public static NumericTag of(Number value) {
		int type = value instanceof Byte ? TAG_BYTE : value instanceof Short ? TAG_SHORT : value instanceof Integer ? TAG_INT
				: value instanceof Long ? TAG_LONG : value instanceof Float ? TAG_FLOAT : TAG_DOUBLE;
		return of(type, value);
	}

	public Tag copy() {
		return this;
	}

	public String toString() {
		// Prints the bare number; Minecraft's SNBT output adds type suffixes such as b or L.
		return getAsNumber.toString();
	}
}
