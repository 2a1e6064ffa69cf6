// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.phys.shapes;

import java.util.List;

public final class VoxelShape {
	final List<double[]> boxes;

	VoxelShape(List<double[]> boxes) {
		this.boxes = boxes;
	}
}
