// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.nbt;

public final class EndTag implements Tag {
	public static final EndTag INSTANCE = new EndTag();

	private EndTag() {
	}

	public byte getId() {
		return TAG_END;
	}

	public Tag copy() {
		return this;
	}

	public String toString() {
		return "END";
	}
}
