// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.entity.BannerPattern;

public class BannerPatternItem extends Item {
	/**
	 * Drops the pattern tag, which Minecraft keeps for getBannerPattern.
	 */
	public BannerPatternItem(TagKey<BannerPattern> bannerPattern, Properties properties) {
		super(properties);
	}
}
