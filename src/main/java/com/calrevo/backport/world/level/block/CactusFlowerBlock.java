package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.SupportType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Flower that grows on top of a cactus (see CactusFlowerBackport). It also stays on farmland and
 * on any block whose top face is sturdy in its centre.
 */
public class CactusFlowerBlock extends net.minecraft.world.level.block.BushBlock {
    /**
     * No fields beyond the properties, so only the properties are serialized.
     */
    public static final MapCodec<CactusFlowerBlock> CODEC = simpleCodec(CactusFlowerBlock::new);
    /**
     * Centred column 14 pixels wide and 12 tall.
     */
    private static final VoxelShape SHAPE = BackportedBlock.column(14.0, 0.0, 12.0);

    public CactusFlowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<CactusFlowerBlock> codec() {
        return CODEC;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Cactus and farmland are accepted outright. Any other block must have a top face that is
        // sturdy at its centre.
        return state.is(Blocks.CACTUS) || state.is(Blocks.FARMLAND) || state.isFaceSturdy(level, pos, Direction.UP, SupportType.CENTER);
    }
}
