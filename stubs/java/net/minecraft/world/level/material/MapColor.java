// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.material;

/**
 * These colours carry no id or RGB value, unlike Minecraft's, so they differ only by identity.
 */
public class MapColor {
	public static final MapColor NONE = new MapColor();
	public static final MapColor PLANT = new MapColor();
	public static final MapColor METAL = new MapColor();
	public static final MapColor STONE = new MapColor();
	public static final MapColor QUARTZ = new MapColor();
	public static final MapColor COLOR_ORANGE = new MapColor();
	public static final MapColor COLOR_YELLOW = new MapColor();
	public static final MapColor COLOR_PINK = new MapColor();
	public static final MapColor COLOR_GRAY = new MapColor();
	public static final MapColor COLOR_LIGHT_GRAY = new MapColor();
	public static final MapColor COLOR_BROWN = new MapColor();
	public static final MapColor TERRACOTTA_ORANGE = new MapColor();
	public static final MapColor TERRACOTTA_LIGHT_GRAY = new MapColor();
	public static final MapColor CRIMSON_STEM = new MapColor();
	public static final MapColor WARPED_STEM = new MapColor();
	public static final MapColor WARPED_NYLIUM = new MapColor();
}
