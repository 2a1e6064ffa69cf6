package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.WallSide;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A moss carpet that creeps up the sturdy walls beside it. The carpet on the floor is the base
 * ({@link #BASE}); each side is NONE, LOW (moss on the lower wall) or TALL (up to the top of the
 * block). Bone meal grows a topper above the base on the sides where the wall goes on, turning
 * those sides of the base TALL.
 */
public class MossyCarpetBlock extends Block implements BonemealableBlock {
    public static final MapCodec<MossyCarpetBlock> CODEC = simpleCodec(MossyCarpetBlock::new);
    /**
     * BOTTOM is reused as the base flag: true is the floor carpet and false is a topper.
     */
    public static final BooleanProperty BASE = BlockStateProperties.BOTTOM;
    /**
     * Map.of iterates in no fixed order. Every loop over SIDES treats each side on its own, so
     * order does not matter.
     */
    public static final Map<Direction, EnumProperty<WallSide>> SIDES = Map.of(
            Direction.NORTH, BlockStateProperties.NORTH_WALL,
            Direction.EAST, BlockStateProperties.EAST_WALL,
            Direction.SOUTH, BlockStateProperties.SOUTH_WALL,
            Direction.WEST, BlockStateProperties.WEST_WALL);
    private static final VoxelShape SHAPE = BackportedBlock.column(16.0, 0.0, 1.0);

    public MossyCarpetBlock(BlockBehaviour.Properties properties) {
        super(properties);
        BlockState state = this.stateDefinition.any().setValue(BASE, true);
        for (EnumProperty<WallSide> side : SIDES.values()) {
            // Placement and updates fill the sides in from the walls around the block.
            state = state.setValue(side, WallSide.NONE);
        }
        this.registerDefaultState(state);
    }

    @Override
    public MapCodec<MossyCarpetBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BASE);
        SIDES.values().forEach(builder::add);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockState below = level.getBlockState(pos.below());
        if (state.getValue(BASE)) {
            // A base needs only some non-air block below, not a sturdy face.
            return !below.isAir();
        }
        // A topper hangs on the walls over a base and needs at least one side to hold on to.
        return below.is(this) && below.getValue(BASE) && hasSides(state);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.withSides(this.defaultBlockState(), context.getLevel(), context.getClickedPos());
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // A topper whose base is removed, or whose last wall side is lost, fails this check and
        // turns to air.
        if (!state.canSurvive(level, pos)) {
            return Blocks.AIR.defaultBlockState();
        }
        // Only horizontal neighbours are walls, so vertical updates keep the sides as they are.
        return direction.getAxis().isHorizontal() ? this.withSides(state, level, pos) : state;
    }

    /**
     * Sides against a sturdy wall get moss (keeping TALL where it already grew tall), the others
     * lose it.
     */
    private BlockState withSides(BlockState state, BlockGetter level, BlockPos pos) {
        for (Map.Entry<Direction, EnumProperty<WallSide>> side : SIDES.entrySet()) {
            WallSide value = WallSide.NONE;
            if (canGrowAgainst(level, pos, side.getKey())) {
                // Keeping TALL stops an unrelated neighbour update from undoing bone meal growth.
                // A side that loses its wall drops to NONE and comes back only as LOW.
                value = state.getValue(side.getValue()) == WallSide.TALL ? WallSide.TALL : WallSide.LOW;
            }
            state = state.setValue(side.getValue(), value);
        }
        return state;
    }

    private static boolean canGrowAgainst(BlockGetter level, BlockPos pos, Direction direction) {
        BlockPos wallPos = pos.relative(direction);
        // The wall must be sturdy on the face turned back to the carpet. A NORTH side, for
        // example, checks the wall's SOUTH face.
        return level.getBlockState(wallPos).isFaceSturdy(level, wallPos, direction.getOpposite());
    }

    private static boolean hasSides(BlockState state) {
        return SIDES.values().stream().anyMatch(side -> state.getValue(side) != WallSide.NONE);
    }

    /**
     * The topper that bone meal would grow above a base at {@code pos}: LOW on every side where
     * the wall goes on above the base.
     */
    private BlockState topper(BlockGetter level, BlockPos pos) {
        BlockState topper = this.defaultBlockState().setValue(BASE, false);
        for (Map.Entry<Direction, EnumProperty<WallSide>> side : SIDES.entrySet()) {
            // Walls are checked one block up, beside where the topper would sit.
            if (canGrowAgainst(level, pos.above(), side.getKey())) {
                topper = topper.setValue(side.getValue(), WallSide.LOW);
            }
        }
        return topper;
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        // Bone meal needs a base with an empty spot above and at least one wall continuing upward.
        // A topper with no side would fail canSurvive at once.
        return state.getValue(BASE) && level.isEmptyBlock(pos.above()) && hasSides(this.topper(level, pos));
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockState topper = this.topper(level, pos);
        BlockState base = state;
        for (Map.Entry<Direction, EnumProperty<WallSide>> side : SIDES.entrySet()) {
            // A side turns TALL only when both the base and the topper have moss on it. A wall
            // that stops at the base's height leaves that side LOW.
            if (topper.getValue(side.getValue()) != WallSide.NONE && state.getValue(side.getValue()) != WallSide.NONE) {
                base = base.setValue(side.getValue(), WallSide.TALL);
            }
        }
        // The base changes first and tells clients only. Placing the topper then notifies the
        // neighbours, and it finds the base below already set.
        level.setBlock(pos, base, Block.UPDATE_CLIENTS);
        level.setBlockAndUpdate(pos.above(), topper);
    }
}
