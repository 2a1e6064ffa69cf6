// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	public byte getId() {
		return TAG_LIST;
	}

	public Tag get(int i) {
		return list.get(i);
	}

	public Tag set(int i, Tag tag) {
		return list.set(i, tag);
	}

	/**
	 * Mixes tag types freely, where the game's list keeps one type.
	 */
	public void add(int i, Tag tag) {
		list.add(i, tag);
	}

	public Tag remove(int i) {
		return list.remove(i);
	}

	public int size() {
		return list.size();
	}

	public ListTag copy() {
		ListTag copy = new ListTag();
		list.forEach(t -> copy.add(t.copy()));
		return copy;
	}
}
