/*
 * Tall dry grass block with a fixed outline that answers bone meal by placing short dry grass next
 * to it rather than growing. isValidBonemealTarget and performBonemeal both ask the
 * BackportedBlock spreading helpers about the same short dry grass state, so the check and the
 * placement look for the same kind of spot.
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

/**
 * Tall dry grass: a single block that bone meal cannot grow further, so it spreads short dry
 * grass to a free neighbouring spot instead.
 */
public class TallDryGrassBlock extends DryVegetationBlock implements BonemealableBlock {
    /**
     * The block has no settings of its own, so simpleCodec only carries the block properties.
     */
    public static final MapCodec<TallDryGrassBlock> CODEC = simpleCodec(TallDryGrassBlock::new);
    /**
     * Centred column 14 pixels wide and a full block tall.
     */
    private static final VoxelShape SHAPE = BackportedBlock.column(14.0, 0.0, 16.0);

    public TallDryGrassBlock(final Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<TallDryGrassBlock> codec() {
        return CODEC;
    }

    @Override
    protected VoxelShape getShape(final BlockState state, final BlockGetter level, final BlockPos pos, final CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean isValidBonemealTarget(final LevelReader level, final BlockPos pos, final BlockState state) {
        // Delegates to BackportedBlock and passes the state that would be placed, so the answer
        // depends on where short dry grass could go.
        return BackportedBlock.hasSpreadableNeighbourPos(level, pos, shortDryGrass());
    }

    @Override
    public boolean isBonemealSuccess(final Level level, final RandomSource random, final BlockPos pos, final BlockState state) {
        // Bone meal never fails its roll here, so a valid target always reaches performBonemeal.
        return true;
    }

    @Override
    public void performBonemeal(final ServerLevel level, final RandomSource random, final BlockPos pos, final BlockState state) {
        // The spot is looked up again when bone meal is applied rather than reused from the
        // earlier check. If none is found, the Optional is empty and nothing is placed.
        BackportedBlock.findSpreadableNeighbourPos(level, pos, shortDryGrass())
                .ifPresent(spreadPos -> level.setBlockAndUpdate(spreadPos, shortDryGrass()));
    }

    /**
     * Looked up through the SHORT_DRY_GRASS supplier on each call rather than kept in a static
     * field.
     */
    private static BlockState shortDryGrass() {
        return BackportedBlocks.SHORT_DRY_GRASS.get().defaultBlockState();
    }
}
