// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

/**
 * Holds no items here, unlike Minecraft's bundle.
 */
public class BundleItem extends Item {
	public BundleItem(Properties properties) {
		super(properties);
	}
}
