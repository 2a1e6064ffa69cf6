// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class ShovelItem extends DiggerItem {
	public ShovelItem(Tier tier, Properties properties) {
		super(tier, BlockTags.MINEABLE_WITH_SHOVEL, properties);
	}
}
