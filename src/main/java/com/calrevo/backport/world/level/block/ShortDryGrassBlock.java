/*
 * Defines a small dry-grass plant that gives the same outline shape for every state and, when bone
 * meal is applied, turns into the tall dry grass block. The game checks isValidBonemealTarget and
 * then isBonemealSuccess, and calls performBonemeal on the server. Both checks here return true,
 * so every application converts the block.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShortDryGrassBlock extends DryVegetationBlock implements BonemealableBlock {
    /**
     * Rebuilds the block from its properties alone, since it stores no other configuration.
     */
    public static final MapCodec<ShortDryGrassBlock> CODEC = simpleCodec(ShortDryGrassBlock::new);
    /**
     * Built once and shared by every state, so getShape allocates nothing per call.
     */
    private static final VoxelShape SHAPE = BackportedBlock.column(12.0, 0.0, 10.0);

    public ShortDryGrassBlock(final Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<ShortDryGrassBlock> codec() {
        return CODEC;
    }

    @Override
    protected VoxelShape getShape(final BlockState state, final BlockGetter level, final BlockPos pos, final CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean isValidBonemealTarget(final LevelReader level, final BlockPos pos, final BlockState state) {
        return true;
    }

    @Override
    public boolean isBonemealSuccess(final Level level, final RandomSource random, final BlockPos pos, final BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(final ServerLevel level, final RandomSource random, final BlockPos pos, final BlockState state) {
        // Uses the tall grass's default state, so no property value of the short grass carries
        // over.
        level.setBlockAndUpdate(pos, BackportedBlocks.TALL_DRY_GRASS.get().defaultBlockState());
    }
}
