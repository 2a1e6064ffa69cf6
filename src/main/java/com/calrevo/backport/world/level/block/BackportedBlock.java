package com.calrevo.backport.world.level.block;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Shape and bone meal helpers of later game versions, shared by the backported plants.
 */
public interface BackportedBlock {

    /**
     * A box centred on the block's x and z middle, {@code sizeX} by {@code sizeZ} pixels wide,
     * from {@code minY} to {@code maxY} pixels high.
     */
    static VoxelShape column(double sizeX, double sizeZ, double minY, double maxY) {
        // Block.box works in pixels of a 16-pixel block, so 8 is the middle. For example, sizeX 14
        // gives x from 1 to 15.
        double halfX = sizeX / 2.0;
        double halfZ = sizeZ / 2.0;
        return Block.box(8.0 - halfX, minY, 8.0 - halfZ, 8.0 + halfX, maxY, 8.0 + halfZ);
    }

    /**
     * A centred column with a square base {@code sizeXZ} pixels wide.
     */
    static VoxelShape column(double sizeXZ, double minY, double maxY) {
        return column(sizeXZ, sizeXZ, minY, maxY);
    }

    /**
     * Whether any horizontal neighbour is empty and would keep {@code state} alive.
     */
    static boolean hasSpreadableNeighbourPos(LevelReader level, BlockPos pos, BlockState state) {
        // Fixed direction order is enough here because only presence matters. It also needs no
        // random source, so any LevelReader will do.
        return findSpreadableNeighbourPos(Direction.Plane.HORIZONTAL.stream().toList(), level, pos, state).isPresent();
    }

    /**
     * A random empty horizontal neighbour where {@code state} survives; empty when none is left.
     */
    static Optional<BlockPos> findSpreadableNeighbourPos(Level level, BlockPos pos, BlockState state) {
        // A fresh shuffle on each call keeps spreading from always favouring the same side.
        return findSpreadableNeighbourPos(Direction.Plane.HORIZONTAL.shuffledCopy(level.getRandom()), level, pos, state);
    }

    private static Optional<BlockPos> findSpreadableNeighbourPos(List<Direction> directions, LevelReader level, BlockPos pos, BlockState state) {
        for (Direction direction : directions) {
            BlockPos neighbourPos = pos.relative(direction);
            // The spot must be empty before canSurvive is asked whether the state could stand
            // there.
            if (level.isEmptyBlock(neighbourPos) && state.canSurvive(level, neighbourPos)) {
                return Optional.of(neighbourPos);
            }
        }
        return Optional.empty();
    }

    /**
     * Whether using the block's own item on a stack of segments adds one more: not while
     * sneaking, and only below four, the most any stack holds.
     */
    static boolean canAddSegment(BlockState state, BlockPlaceContext context, IntegerProperty amount) {
        return !context.isSecondaryUseActive()
                && context.getItemInHand().is(state.getBlock().asItem())
                && state.getValue(amount) < 4;
    }

    /**
     * Placing onto an existing stack adds a segment; a new stack faces away from the player.
     */
    static BlockState segmentPlacementState(Block block, BlockPlaceContext context, IntegerProperty amount, DirectionProperty facing) {
        BlockState existing = context.getLevel().getBlockState(context.getClickedPos());
        if (existing.is(block)) {
            // setValue throws if the new amount lies outside the property's range. This step
            // therefore relies on canAddSegment having allowed it.
            return existing.setValue(amount, existing.getValue(amount) + 1);
        }
        // A new stack keeps the default amount; only the facing is set.
        return block.defaultBlockState().setValue(facing, context.getHorizontalDirection().getOpposite());
    }
}
