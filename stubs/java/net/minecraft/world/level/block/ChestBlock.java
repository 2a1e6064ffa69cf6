// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * This stub has no WATERLOGGED property, and placement ignores sneaking and the clicked face,
 * which the game's chest uses to choose or refuse a partner.
 */
public class ChestBlock extends BaseEntityBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
	public static final EnumProperty<ChestType> TYPE = BlockStateProperties.CHEST_TYPE;
	protected final Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType;

	public ChestBlock(Properties properties, Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType) {
		super(properties);
		this.blockEntityType = blockEntityType;
		registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(TYPE, ChestType.SINGLE));
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, TYPE);
	}

	public static Direction getConnectedDirection(BlockState state) {
		Direction facing = state.getValue(FACING);
		return state.getValue(TYPE) == ChestType.LEFT ? facing.getClockWise() : facing.getCounterClockWise();
	}

	public BlockState getStateForPlacement(BlockPlaceContext ctx) {
		Direction facing = ctx.getHorizontalDirection().getOpposite();
		BlockState state = defaultBlockState().setValue(FACING, facing);
		if (canJoin(ctx.getLevel().getBlockState(ctx.getClickedPos().relative(facing.getClockWise())), facing)) {
			return state.setValue(TYPE, ChestType.LEFT);
		}
		if (canJoin(ctx.getLevel().getBlockState(ctx.getClickedPos().relative(facing.getCounterClockWise())), facing)) {
			return state.setValue(TYPE, ChestType.RIGHT);
		}
		return state;
	}

	private boolean canJoin(BlockState other, Direction facing) {
		return other.is(this) && other.getValue(TYPE) == ChestType.SINGLE && other.getValue(FACING) == facing;
	}

	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (neighbor.is(this) && direction.getAxis().isHorizontal() && neighbor.getValue(FACING) == state.getValue(FACING)
				&& neighbor.getValue(TYPE) != ChestType.SINGLE && state.getValue(TYPE) == ChestType.SINGLE
				&& getConnectedDirection(neighbor) == direction.getOpposite()) {
			return state.setValue(TYPE, neighbor.getValue(TYPE).getOpposite());
		}
		if (state.getValue(TYPE) != ChestType.SINGLE && getConnectedDirection(state) == direction && !neighbor.is(this)) {
			return state.setValue(TYPE, ChestType.SINGLE);
		}
		return state;
	}

	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return blockEntityType.get().create(pos, state);
	}

	/**
	 * ignoreBlocked is never read here; the game returns null for a chest blocked above or by a
	 * sitting cat unless ignoreBlocked is true.
	 */
	@Nullable
	public static Container getContainer(ChestBlock block, BlockState state, Level level, BlockPos pos, boolean ignoreBlocked) {
		if (!(level.getBlockEntity(pos) instanceof ChestBlockEntity chest)) return null;
		if (state.getValue(TYPE) == ChestType.SINGLE
				|| !(level.getBlockEntity(pos.relative(getConnectedDirection(state))) instanceof ChestBlockEntity other)) {
			return chest;
		}
		return state.getValue(TYPE) == ChestType.RIGHT ? new CompoundContainer(chest, other) : new CompoundContainer(other, chest);
	}
}
