/*
 * Builds a hanging moss strand whose only state is TIP, a flag recomputed from whether moss hangs
 * below. A block survives under more moss or under a sturdy bottom face, checked through
 * MultifaceBlock.canAttachTo. updateShape re-runs that check on every neighbour change. When one
 * block is removed, the moss below it loses its support and turns to air, then the block under
 * that, and so on down the strand. Bone meal walks down to the tip with findTip and grows one
 * block under it.
 */
package com.calrevo.backport.world.level.block;

import com.calrevo.backport.world.level.block.state.properties.BackportedBlockStateProperties;
import com.mojang.serialization.MapCodec;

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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Moss hanging in a strand under a block's sturdy bottom face or under more of itself. The lowest
 * block of a strand is its tip; bone meal lengthens the strand by one below the tip.
 */
public class HangingMossBlock extends Block implements BonemealableBlock {
    public static final MapCodec<HangingMossBlock> CODEC = simpleCodec(HangingMossBlock::new);
    public static final BooleanProperty TIP = BackportedBlockStateProperties.TIP;
    private static final VoxelShape TIP_SHAPE = BackportedBlock.column(14.0, 2.0, 16.0);
    private static final VoxelShape BASE_SHAPE = BackportedBlock.column(14.0, 0.0, 16.0);

    public HangingMossBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A lone block has nothing below it, so it starts as a tip.
        this.registerDefaultState(this.stateDefinition.any().setValue(TIP, true));
    }

    @Override
    public MapCodec<HangingMossBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(TIP);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.getValue(TIP) ? TIP_SHAPE : BASE_SHAPE;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos above = pos.above();
        BlockState aboveState = level.getBlockState(above);
        // canAttachTo with UP asks whether the block above has a sturdy DOWN face, since it checks
        // the face opposite the given direction.
        return aboveState.is(this) || MultifaceBlock.canAttachTo(level, Direction.UP, above, aboveState);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // TIP is taken from the block under the clicked spot, so a block placed above an existing
        // strand is not a tip.
        return this.withTip(this.defaultBlockState(), context.getLevel(), context.getClickedPos());
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Support is checked first. Returning air here is what removes the rest of a strand that
        // has been cut.
        if (!state.canSurvive(level, pos)) {
            return Blocks.AIR.defaultBlockState();
        }
        // Every neighbour change recomputes TIP. For example, removing the moss below makes this
        // block the tip again.
        return this.withTip(state, level, pos);
    }

    /**
     * A block is the tip unless more moss hangs below it.
     */
    private BlockState withTip(BlockState state, BlockGetter level, BlockPos pos) {
        return state.setValue(TIP, !level.getBlockState(pos.below()).is(this));
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        // Bone meal on any block of the strand acts on its tip. For example, with moss at y 70 to
        // 68, bone meal at 70 finds the tip at 68 and checks that y 67 is empty.
        return level.isEmptyBlock(this.findTip(level, pos).below());
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockPos tip = this.findTip(level, pos);
        // The old tip is cleared first. The new block is then placed with full updates, which
        // would also reach the old tip's updateShape.
        level.setBlock(tip, level.getBlockState(tip).setValue(TIP, false), Block.UPDATE_CLIENTS);
        level.setBlockAndUpdate(tip.below(), this.defaultBlockState().setValue(TIP, true));
    }

    /**
     * The walk stops at the first non-moss block below, so it ends at the lowest moss of the
     * strand that starts at pos.
     */
    private BlockPos findTip(BlockGetter level, BlockPos pos) {
        BlockPos tip = pos;
        while (level.getBlockState(tip.below()).is(this)) {
            tip = tip.below();
        }
        return tip;
    }
}
