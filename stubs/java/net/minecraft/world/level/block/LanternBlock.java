// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

public class LanternBlock extends Block {
	public LanternBlock(Properties properties) {
		super(properties);
	}
}
