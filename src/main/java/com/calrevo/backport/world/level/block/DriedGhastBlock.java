/*
 * Moves the block through HYDRATION_LEVEL 0 to 3 from randomTick, and uses WATERLOGGED as the only
 * test for being in water. Placement records whether the spot held water, and getFluidState
 * reports water while the block is waterlogged. hatch runs only when a random tick finds the level
 * already at three, and it swaps the block for water before spawning the baby. animateTick gives
 * ambient sound depending on the block below.
 */
package com.calrevo.backport.world.level.block;

import com.calrevo.backport.BackportedSoundEvents;
import com.calrevo.backport.data.BackportedTags;
import com.calrevo.backport.world.entity.BackportedEntityTypes;
import com.calrevo.backport.world.entity.animal.happyghast.HappyGhast;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A dried-up ghast. Left in water it soaks up a hydration level on each random tick, and once
 * fully hydrated it hatches a baby happy ghast, leaving the water behind. Out of water it dries
 * out again, a level per random tick.
 */
public class DriedGhastBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final MapCodec<DriedGhastBlock> CODEC = simpleCodec(DriedGhastBlock::new);
    /**
     * A submerged block starting dry needs at least four random ticks before it hatches: three to
     * fill and one more to hatch.
     */
    public static final int MAX_HYDRATION_LEVEL = 3;
    /**
     * Values outside 0 to 3 are invalid for the property, and randomTick never steps past either
     * end.
     */
    public static final IntegerProperty HYDRATION_LEVEL = IntegerProperty.create("hydration", 0, MAX_HYDRATION_LEVEL);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * The base is centred and 10 pixels wide, so x and z run from 3 to 13, and it is 10 pixels
     * tall.
     */
    private static final VoxelShape SHAPE = BackportedBlock.column(10.0, 0.0, 10.0);

    public DriedGhastBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(HYDRATION_LEVEL, 0)
                .setValue(WATERLOGGED, false));
    }

    @Override
    public MapCodec<DriedGhastBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, HYDRATION_LEVEL, WATERLOGGED);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only a water source counts. Flowing water has a different fluid type, so the block is
        // placed dry.
        boolean inWater = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(WATERLOGGED, inWater);
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        // A waterlogged block reports a still water source, so the level treats the spot as
        // holding water.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int hydration = state.getValue(HYDRATION_LEVEL);
        if (state.getValue(WATERLOGGED)) {
            if (hydration < MAX_HYDRATION_LEVEL) {
                // UPDATE_CLIENTS sends the new state to clients without notifying neighbours. For
                // example, hydration 1 in water becomes 2 here.
                level.setBlock(pos, state.setValue(HYDRATION_LEVEL, hydration + 1), Block.UPDATE_CLIENTS);
                level.playSound(null, pos, BackportedSoundEvents.DRIED_GHAST_TRANSITION.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            } else {
                // This is reached on the random tick after hydration reaches three, not on the
                // tick that fills it.
                this.hatch(state, level, pos);
            }
        } else if (hydration > 0) {
            // Out of water the level drops by one per tick until it reaches zero. At zero a dry
            // block does nothing.
            level.setBlock(pos, state.setValue(HYDRATION_LEVEL, hydration - 1), Block.UPDATE_CLIENTS);
        }
    }

    /**
     * Replaces the block with the water it lay in and lets a baby happy ghast out, looking the
     * way the block faced.
     */
    private void hatch(BlockState state, ServerLevel level, BlockPos pos) {
        // The block turns into water before the ghast spawns. setBlockAndUpdate also notifies the
        // neighbours.
        level.setBlockAndUpdate(pos, Blocks.WATER.defaultBlockState());
        // If create returns null, the block is already water and no ghast appears.
        HappyGhast ghast = BackportedEntityTypes.HAPPY_GHAST.get().create(level);
        if (ghast != null) {
            ghast.setBaby(true);
            // The ghast is placed at the block's horizontal centre and bottom, with yaw taken from
            // FACING and zero pitch. A north-facing block gives a yaw of 180.
            ghast.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, state.getValue(FACING).toYRot(), 0.0F);
            level.addFreshEntity(ghast);
        }
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Plays about one animation tick in forty, and only when the block below is in the
        // ambient-sound tag.
        if (random.nextInt(40) == 0 && level.getBlockState(pos.below()).is(BackportedTags.TRIGGERS_AMBIENT_DRIED_GHAST_BLOCK_SOUNDS)) {
            // playLocalSound plays the sound on this client only.
            level.playLocalSound(pos, BackportedSoundEvents.DRIED_GHAST_AMBIENT.get(), SoundSource.BLOCKS, 1.0F, 1.0F, false);
        }
    }
}
