// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class CeilingHangingSignBlock extends Block {
	public CeilingHangingSignBlock(WoodType type, Properties properties) {
		super(properties);
	}
}
