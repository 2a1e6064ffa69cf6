// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level;

public class GrassColor {
	public static int get(double temperature, double downfall) {
		// The game reads a colormap texture instead, so its colours differ.
		double wet = downfall * temperature;
		int r = (int) (0xBF - 0x70 * wet - 0x20 * (1.0 - temperature));
		int g = (int) (0xB7 - 0x20 * wet);
		int b = (int) (0x55 + 0x10 * (1.0 - temperature));
		return 0xFF000000 | r << 16 | g << 8 | b;
	}

	public static int getDefaultColor() {
		return get(0.5, 1.0);
	}
}
