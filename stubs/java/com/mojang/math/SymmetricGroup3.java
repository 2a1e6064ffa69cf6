// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package com.mojang.math;

public enum SymmetricGroup3 {
	/**
	 * Only P123, unlike the game's six.
	 */
	P123
}
