// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.util.*;

public enum Direction implements StringRepresentable {
	DOWN(0, -1, 0, Axis.Y),
	UP(0, 1, 0, Axis.Y),
	NORTH(0, 0, -1, Axis.Z),
	SOUTH(0, 0, 1, Axis.Z),
	WEST(-1, 0, 0, Axis.X),
	EAST(1, 0, 0, Axis.X);

	public static final Codec<Direction> CODEC = StringRepresentable.fromEnum(Direction::values);
	private final int stepX;
	private final int stepY;
	private final int stepZ;
	private final Axis axis;

	Direction(int stepX, int stepY, int stepZ, Axis axis) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
		this.axis = axis;
	}

	public int getStepX() {
		return stepX;
	}

	public int getStepY() {
		return stepY;
	}

	public int getStepZ() {
		return stepZ;
	}

	public Axis getAxis() {
		return axis;
	}

	public Direction getOpposite() {
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}

	public Direction getClockWise() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	public Direction getCounterClockWise() {
		return getClockWise().getOpposite();
	}

	public int get2DDataValue() {
		return switch (this) {
			case SOUTH -> 0;
			case WEST -> 1;
			case NORTH -> 2;
			case EAST -> 3;
			default -> -1;
		};
	}

	public float toYRot() {
		return (get2DDataValue() & 3) * 90.0F;
	}

	public static Direction fromYRot(double yRot) {
		return switch ((int) Math.floor(yRot / 90.0 + 0.5) & 3) {
			case 0 -> SOUTH;
			case 1 -> WEST;
			case 2 -> NORTH;
			default -> EAST;
		};
	}

	public static Direction getRandom(RandomSource random) {
		return values()[random.nextInt(values().length)];
	}

	public String getName() {
		return name().toLowerCase(Locale.ROOT);
	}

	public String getSerializedName() {
		return getName();
	}

	public enum Axis implements StringRepresentable {
		X, Y, Z;

		public boolean isHorizontal() {
			return this != Y;
		}

		public String getName() {
			return name().toLowerCase(Locale.ROOT);
		}

		public String getSerializedName() {
			return getName();
		}
	}

	public enum Plane implements Iterable<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST),
		VERTICAL(UP, DOWN);

		private final List<Direction> faces;

		Plane(Direction... faces) {
			this.faces = List.of(faces);
		}

		public Direction getRandomDirection(RandomSource random) {
			return faces.get(random.nextInt(faces.size()));
		}

		public boolean test(Direction d) {
			return faces.contains(d);
		}

		public java.util.stream.Stream<Direction> stream() {
			return faces.stream();
		}

		public List<Direction> shuffledCopy(RandomSource random) {
			List<Direction> copy = new java.util.ArrayList<>(faces);
			net.minecraft.Util.shuffle(copy, random);
			return copy;
		}

		public Iterator<Direction> iterator() {
			return faces.iterator();
		}
	}
}
