// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.phys.shapes;

import java.util.*;

public final class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape BLOCK = box(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

	public static VoxelShape empty() {
		return EMPTY;
	}

	public static VoxelShape block() {
		return BLOCK;
	}

	public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new VoxelShape(List.<double[]>of(new double[] {minX, minY, minZ, maxX, maxY, maxZ}));
	}

	/**
	 * This only concatenates the box lists, while Minecraft computes a real union of the shapes.
	 */
	public static VoxelShape or(VoxelShape first, VoxelShape second) {
		List<double[]> boxes = new ArrayList<>(first.boxes);
		boxes.addAll(second.boxes);
		return new VoxelShape(boxes);
	}
}
