package com.calrevo.backport.world.level.block;

import com.calrevo.backport.BackportedSoundEvents;
import com.calrevo.backport.data.BackportedTags;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Dry plant of sand and terracotta: it stands only on blocks in
 * {@code #minecraft:dry_vegetation_may_place_on} and, on blocks in
 * {@code #minecraft:plays_ambient_desert_block_sounds}, now and then plays the desert's ambience.
 */
public class DryVegetationBlock extends net.minecraft.world.level.block.BushBlock {
    public static final MapCodec<DryVegetationBlock> CODEC = simpleCodec(DryVegetationBlock::new);
    /**
     * A centred column 12 pixels wide and 13 tall.
     */
    private static final VoxelShape SHAPE = BackportedBlock.column(12.0, 0.0, 13.0);

    public DryVegetationBlock(final Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<? extends DryVegetationBlock> codec() {
        return CODEC;
    }

    @Override
    protected VoxelShape getShape(final BlockState state, final BlockGetter level, final BlockPos pos, final CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected boolean mayPlaceOn(final BlockState state, final BlockGetter level, final BlockPos pos) {
        // Replaces BushBlock's default ground check entirely; only the tag decides.
        return state.is(BackportedTags.DRY_VEGETATION_MAY_PLACE_ON);
    }

    @Override
    public void animateTick(final BlockState state, final Level level, final BlockPos pos, final RandomSource random) {
        // One chance in 200 per animation tick, and only over blocks that sound like a desert.
        if (random.nextInt(200) == 0 && level.getBlockState(pos.below()).is(BackportedTags.PLAYS_AMBIENT_DESERT_BLOCK_SOUNDS)) {
            // Half volume, pitch from 0.8 to 1.2. It plays on the ambient source, so the ambient
            // volume setting applies.
            level.playLocalSound(pos, BackportedSoundEvents.DRY_GRASS.get(), SoundSource.AMBIENT, 0.5F, 0.8F + random.nextFloat() * 0.4F, false);
        }
    }
}
