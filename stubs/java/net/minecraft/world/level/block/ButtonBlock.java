// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ButtonBlock extends Block {
	public ButtonBlock(BlockSetType type, int ticksToStayPressed, Properties properties) {
		super(properties);
	}
}
