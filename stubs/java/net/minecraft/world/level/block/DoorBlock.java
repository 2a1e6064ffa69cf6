// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DoorBlock extends Block {
	public DoorBlock(BlockSetType type, Properties properties) {
		super(properties);
	}
}
