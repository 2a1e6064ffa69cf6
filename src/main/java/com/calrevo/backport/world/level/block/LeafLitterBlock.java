/*
 * Makes a leaf litter layer that stacks segments in one block and must rest on a sturdy floor.
 * Like the flower bed, it lets BackportedBlock's segment helpers decide whether a click adds a
 * segment and what state to place. Support is tested only against the block below, and updateShape
 * removes the litter only when a change from below leaves it without support.
 */
package com.calrevo.backport.world.level.block;

import com.calrevo.backport.world.level.block.state.properties.BackportedBlockStateProperties;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Fallen leaves lying flat on a sturdy floor, one to four segments per block; using the item on
 * it adds a segment.
 */
public class LeafLitterBlock extends Block {
    public static final MapCodec<LeafLitterBlock> CODEC = simpleCodec(LeafLitterBlock::new);
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * The segment count comes from the backport's own property, not from the vanilla flower count.
     */
    public static final IntegerProperty AMOUNT = BackportedBlockStateProperties.SEGMENT_AMOUNT;
    private static final VoxelShape SHAPE = BackportedBlock.column(16.0, 0.0, 1.0);

    public LeafLitterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New litter starts as one segment facing north until placement sets the real values.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(AMOUNT, 1));
    }

    @Override
    public MapCodec<LeafLitterBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, AMOUNT);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        // The segment check runs first, so the litter item can add a segment where the default
        // replace rule would refuse.
        return BackportedBlock.canAddSegment(state, context, AMOUNT) || super.canBeReplaced(state, context);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return BackportedBlock.segmentPlacementState(this, context, AMOUNT, FACING);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.below();
        // Only the top face of the block underneath counts. Walls beside the litter do not hold it
        // up.
        return level.getBlockState(below).isFaceSturdy(level, below, Direction.UP);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only a change from below can take away the support, so other directions skip the
        // survival check. For example, breaking the floor sends DOWN, fails canSurvive and turns
        // the litter into air.
        return direction == Direction.DOWN && !state.canSurvive(level, pos)
                ? Blocks.AIR.defaultBlockState()
                : super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }
}
