// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package com.mojang.math;

public enum OctahedralGroup {
	/**
	 * Only IDENTITY, unlike the game's 48.
	 */
	IDENTITY(SymmetricGroup3.P123);

	private final SymmetricGroup3 permutation;

	OctahedralGroup(SymmetricGroup3 permutation) {
		this.permutation = permutation;
	}
}
