// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level;

import net.minecraft.world.level.biome.Biome;

@FunctionalInterface
public interface ColorResolver {
	int getColor(Biome biome, double x, double z);
}
