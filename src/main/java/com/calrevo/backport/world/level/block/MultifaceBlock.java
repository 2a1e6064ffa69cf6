package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A thin layer stuck to any set of the six faces around it (resin clump). Each face needs a
 * sturdy block behind it; using the item again on a clump sticks it to one more face.
 */
public class MultifaceBlock extends Block {
    public static final MapCodec<MultifaceBlock> CODEC = simpleCodec(MultifaceBlock::new);
    /**
     * One property per face; true means the layer lies against the block on that side.
     */
    public static final Map<Direction, BooleanProperty> FACES = Map.of(
            Direction.NORTH, BlockStateProperties.NORTH,
            Direction.EAST, BlockStateProperties.EAST,
            Direction.SOUTH, BlockStateProperties.SOUTH,
            Direction.WEST, BlockStateProperties.WEST,
            Direction.UP, BlockStateProperties.UP,
            Direction.DOWN, BlockStateProperties.DOWN);
    /**
     * Each shape is a one-pixel slab flush against its face, in the 0 to 16 pixel grid of the
     * block. NORTH covers z from 0 to 1, for example.
     */
    private static final Map<Direction, VoxelShape> SHAPES = Map.of(
            Direction.NORTH, Block.box(0.0, 0.0, 0.0, 16.0, 16.0, 1.0),
            Direction.EAST, Block.box(15.0, 0.0, 0.0, 16.0, 16.0, 16.0),
            Direction.SOUTH, Block.box(0.0, 0.0, 15.0, 16.0, 16.0, 16.0),
            Direction.WEST, Block.box(0.0, 0.0, 0.0, 1.0, 16.0, 16.0),
            Direction.UP, Block.box(0.0, 15.0, 0.0, 16.0, 16.0, 16.0),
            Direction.DOWN, Block.box(0.0, 0.0, 0.0, 16.0, 1.0, 16.0));

    public MultifaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        BlockState state = this.stateDefinition.any();
        // A state with no face fails canSurvive. A clump is only valid once addFace has set at
        // least one face.
        for (BooleanProperty face : FACES.values()) {
            state = state.setValue(face, false);
        }
        this.registerDefaultState(state);
    }

    @Override
    public MapCodec<? extends MultifaceBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        FACES.values().forEach(builder::add);
    }

    public static boolean hasFace(BlockState state, Direction direction) {
        // FACES holds all six directions, so the lookup always finds a property.
        return state.getValue(FACES.get(direction));
    }

    /**
     * Whether a layer facing {@code direction} can stick to the block {@code state} at
     * {@code pos}: the block's face turned towards the layer must be sturdy.
     */
    public static boolean canAttachTo(BlockGetter level, Direction direction, BlockPos pos, BlockState state) {
        // A layer on the UP side checks the DOWN face of the block above it.
        return state.isFaceSturdy(level, pos, direction.getOpposite());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape is the union of the slabs of the set faces. No faces gives an empty shape.
        VoxelShape shape = Shapes.empty();
        for (Direction direction : Direction.values()) {
            if (hasFace(state, direction)) {
                shape = Shapes.or(shape, SHAPES.get(direction));
            }
        }
        return shape;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        boolean anyFace = false;
        for (Direction direction : Direction.values()) {
            if (hasFace(state, direction)) {
                BlockPos supportPos = pos.relative(direction);
                // One unsupported face fails the whole block, not just that face. With no face set
                // at all, the block cannot survive either.
                if (!canAttachTo(level, direction, supportPos, level.getBlockState(supportPos))) {
                    return false;
                }
                anyFace = true;
            }
        }
        return anyFace;
    }

    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        // canBeReplaced only checks that a face is free. If no free face has a sturdy block behind
        // it, addFace returns null and the placement fails.
        if (context.getItemInHand().is(this.asItem())) {
            // The same item only adds a face, and only while one is still free.
            return FACES.values().stream().anyMatch(face -> !state.getValue(face));
        }
        return super.canBeReplaced(state, context);
    }

    @Override
    public @Nullable BlockState getStateForPlacement(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState existing = level.getBlockState(pos);
        // Placing into an existing clump extends it, while anywhere else a fresh layer starts.
        return this.addFace(existing.is(this) ? existing : this.defaultBlockState(), level, pos, context.getClickedFace());
    }

    /**
     * The state with one more face: the one against the clicked block if it is free and sturdy,
     * else the first other free face that is; null when none is left.
     */
    private @Nullable BlockState addFace(BlockState state, BlockGetter level, BlockPos pos, Direction clickedFace) {
        // The opposite of the clicked face points back at the block that was clicked.
        Direction preferred = clickedFace.getOpposite();
        if (this.canAddFace(state, level, pos, preferred)) {
            return state.setValue(FACES.get(preferred), true);
        }
        // The fallback tries faces in Direction.values() order: DOWN, UP, NORTH, SOUTH, WEST,
        // EAST.
        for (Direction direction : Direction.values()) {
            if (this.canAddFace(state, level, pos, direction)) {
                return state.setValue(FACES.get(direction), true);
            }
        }
        return null;
    }

    private boolean canAddFace(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        BlockPos supportPos = pos.relative(direction);
        return !hasFace(state, direction) && canAttachTo(level, direction, supportPos, level.getBlockState(supportPos));
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only the face towards the changed neighbour is checked here. Faces on other sides keep
        // their state.
        if (!hasFace(state, direction) || canAttachTo(level, direction, neighborPos, neighborState)) {
            return state;
        }
        // The block behind this face is gone: the face falls off, and with it the whole layer if
        // it was the last one.
        BlockState remaining = state.setValue(FACES.get(direction), false);
        for (Direction other : Direction.values()) {
            if (hasFace(remaining, other)) {
                return remaining;
            }
        }
        return Blocks.AIR.defaultBlockState();
    }
}
