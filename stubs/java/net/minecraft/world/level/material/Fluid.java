// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.material;

public class Fluid {
	private final FluidState source = new FluidState(this);

	public FluidState getSource(boolean falling) {
		return source;
	}

	public FluidState defaultFluidState() {
		return source;
	}
}
