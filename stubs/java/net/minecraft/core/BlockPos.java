// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.util.Mth;

public class BlockPos {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	/**
	 * A list shorter than three throws here; the game's codec returns a decode error.
	 */
	public static final Codec<BlockPos> CODEC = Codec.INT.listOf().xmap(l -> new BlockPos(l.get(0), l.get(1), l.get(2)),
			p -> List.of(p.getX(), p.getY(), p.getZ()));
	protected int x;
	protected int y;
	protected int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public long asLong() {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL;
	}

	public BlockPos offset(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos relative(Direction d) {
		return relative(d, 1);
	}

	public BlockPos relative(Direction d, int n) {
		return offset(d.getStepX() * n, d.getStepY() * n, d.getStepZ() * n);
	}

	public BlockPos above() {
		return relative(Direction.UP);
	}

	public BlockPos below() {
		return relative(Direction.DOWN);
	}

	public BlockPos below(int n) {
		return relative(Direction.DOWN, n);
	}

	public BlockPos east() {
		return relative(Direction.EAST);
	}

	public BlockPos immutable() {
		return this;
	}

	public boolean equals(Object o) {
		return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
	}

	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			super(0, 0, 0);
		}

		public MutableBlockPos(int x, int y, int z) {
			super(x, y, z);
		}

		public MutableBlockPos set(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		public MutableBlockPos set(BlockPos p) {
			return set(p.getX(), p.getY(), p.getZ());
		}

		public MutableBlockPos move(Direction d) {
			return move(d.getStepX(), d.getStepY(), d.getStepZ());
		}

		public MutableBlockPos move(int dx, int dy, int dz) {
			return set(x + dx, y + dy, z + dz);
		}

		public BlockPos immutable() {
			return new BlockPos(x, y, z);
		}
	}
}
