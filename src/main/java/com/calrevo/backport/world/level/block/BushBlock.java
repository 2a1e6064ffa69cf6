/*
 * Provides a bush block that bone meal spreads to neighbouring positions. isValidBonemealTarget
 * and performBonemeal both use BackportedBlock helpers to find a neighbour where the bush may
 * spread, and what gets placed there is this block's default state. The outline shape is one fixed
 * column built once and shared by every state.
 */
package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BushBlock extends net.minecraft.world.level.block.BushBlock implements BonemealableBlock, BackportedBlock {
    /**
     * The codec rebuilds the block from its properties alone, since it keeps no other fields.
     */
    public static final MapCodec<BushBlock> CODEC = simpleCodec(BushBlock::new);
    private static final VoxelShape SHAPE = BackportedBlock.column(16.0, 16.0, 0.0, 13.0);

    public BushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<BushBlock> codec() {
        return CODEC;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return BackportedBlock.hasSpreadableNeighbourPos(level, pos, state);
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // The neighbour position is looked up again here instead of being reused from the validity
        // check, and an empty result leaves the world unchanged.
        BackportedBlock.findSpreadableNeighbourPos(level, pos, state)
                .ifPresent((spreadablePos) -> level.setBlockAndUpdate(spreadablePos, this.defaultBlockState()));
    }
}
