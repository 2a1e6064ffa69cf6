// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid EMPTY = new Fluid();
	public static final Fluid WATER = new Fluid();
}
