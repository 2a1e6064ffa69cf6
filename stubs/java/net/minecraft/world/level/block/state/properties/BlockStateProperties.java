// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");
	public static final DirectionProperty FACING = DirectionProperty.create("facing");
	public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.Plane.HORIZONTAL::test);
	public static final EnumProperty<Direction.Axis> AXIS = EnumProperty.create("axis", Direction.Axis.class);
	public static final BooleanProperty BOTTOM = BooleanProperty.create("bottom");
	public static final BooleanProperty NORTH = BooleanProperty.create("north");
	public static final BooleanProperty EAST = BooleanProperty.create("east");
	public static final BooleanProperty SOUTH = BooleanProperty.create("south");
	public static final BooleanProperty WEST = BooleanProperty.create("west");
	public static final BooleanProperty UP = BooleanProperty.create("up");
	public static final BooleanProperty DOWN = BooleanProperty.create("down");
	public static final EnumProperty<WallSide> NORTH_WALL = EnumProperty.create("north", WallSide.class);
	public static final EnumProperty<WallSide> EAST_WALL = EnumProperty.create("east", WallSide.class);
	public static final EnumProperty<WallSide> SOUTH_WALL = EnumProperty.create("south", WallSide.class);
	public static final EnumProperty<WallSide> WEST_WALL = EnumProperty.create("west", WallSide.class);
	public static final IntegerProperty FLOWER_AMOUNT = IntegerProperty.create("flower_amount", 1, 4);
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 1);
	public static final IntegerProperty AGE_15 = IntegerProperty.create("age", 0, 15);
	public static final EnumProperty<ChestType> CHEST_TYPE = EnumProperty.create("type", ChestType.class);
}
