// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

public class LevelEvent {
	public static final int PARTICLES_WAX_OFF = 3004;
	public static final int PARTICLES_SCRAPE = 3005;
}
