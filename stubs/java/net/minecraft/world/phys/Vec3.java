// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.phys;

import com.mojang.serialization.*;
import java.util.List;

public class Vec3 {
	public static final Codec<Vec3> CODEC = Codec.DOUBLE.listOf().comapFlatMap(
			l -> l.size() == 3 ? DataResult.success(new Vec3(l.get(0), l.get(1), l.get(2))) : DataResult.error(() -> "Vec3 needs 3 numbers: " + l),
			v -> List.of(v.x, v.y, v.z));
	public static final Vec3 ZERO = new Vec3(0.0, 0.0, 0.0);
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Vec3 atCenterOf(net.minecraft.core.BlockPos pos) {
		return new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
	}

	public Vec3 add(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 add(Vec3 o) {
		return new Vec3(x + o.x, y + o.y, z + o.z);
	}

	public Vec3 subtract(Vec3 o) {
		return new Vec3(x - o.x, y - o.y, z - o.z);
	}

	public Vec3 scale(double f) {
		return new Vec3(x * f, y * f, z * f);
	}

	public double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	public Vec3 normalize() {
		double length = length();
		return length < 1.0E-4 ? ZERO : scale(1.0 / length);
	}

	public double distanceTo(Vec3 o) {
		return subtract(o).length();
	}
}
