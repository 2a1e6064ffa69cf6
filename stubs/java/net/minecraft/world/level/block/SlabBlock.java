// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
	/**
	 * No slab type or waterlogged state here, unlike Minecraft.
	 */
	public SlabBlock(Properties properties) {
		super(properties);
	}
}
