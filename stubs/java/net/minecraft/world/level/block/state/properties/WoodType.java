// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
	/**
	 * Only returns the type; Minecraft also records it among the known wood types.
	 */
	public static WoodType register(WoodType type) {
		return type;
	}
}
