/*
 * Makes a flat flower bed whose state is a facing and a flower count. Placing and replacing go
 * through the shared segment helpers in BackportedBlock, which read AMOUNT to decide whether a
 * click grows the existing bed or places a new one. Bone meal is always accepted and always
 * succeeds. performBonemeal raises AMOUNT by one until it reaches 4, and after that drops an item.
 */
package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A bed of one to four flowers on the ground (wildflowers). Using the item on it adds a flower;
 * bone meal adds one too, and on a full bed drops an extra item.
 */
public class FlowerBedBlock extends net.minecraft.world.level.block.BushBlock implements BonemealableBlock {
    public static final MapCodec<FlowerBedBlock> CODEC = simpleCodec(FlowerBedBlock::new);
    /**
     * The facing only changes how the bed looks. SHAPE is the same for every facing.
     */
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * The cap of 4 in performBonemeal keeps AMOUNT in range. setValue outside a property's range
     * throws IllegalArgumentException.
     */
    public static final IntegerProperty AMOUNT = BlockStateProperties.FLOWER_AMOUNT;
    private static final VoxelShape SHAPE = BackportedBlock.column(16.0, 0.0, 3.0);

    public FlowerBedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A bed starts as one flower facing north. getStateForPlacement picks the real values.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(AMOUNT, 1));
    }

    @Override
    public MapCodec<FlowerBedBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // super() runs this before the constructor body, so FACING and AMOUNT exist by the time
        // the default state sets them.
        builder.add(FACING, AMOUNT);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        // The segment check runs first, so holding the bed's item can add a flower even where the
        // normal replace rule would refuse.
        return BackportedBlock.canAddSegment(state, context, AMOUNT) || super.canBeReplaced(state, context);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return BackportedBlock.segmentPlacementState(this, context, AMOUNT, FACING);
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        // Even a full bed is a valid target, because bone meal on it still drops an item.
        return true;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int amount = state.getValue(AMOUNT);
        // For example, amount 2 becomes 3, while amount 4 takes the drop branch and the state is
        // left unchanged.
        if (amount < 4) {
            // UPDATE_CLIENTS sends the new state to clients. The count changes but nothing about
            // the block's support does.
            level.setBlock(pos, state.setValue(AMOUNT, amount + 1), Block.UPDATE_CLIENTS);
        } else {
            // A full bed cannot grow, so the flower comes out as an item instead.
            popResource(level, pos, new ItemStack(this));
        }
    }
}
