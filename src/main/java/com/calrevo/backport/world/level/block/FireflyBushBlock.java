/*
 * Adds ambient night effects and bone-meal spreading to a bush. animateTick casts the level to
 * BackportedLevel and asks it two things: whether the moon is visible, which gates an occasional
 * idle sound, and whether it is dark outside, which gates firefly particles. The bone-meal check
 * and the bone-meal growth both go to BackportedBlock helpers, so the test for a valid target and
 * the spot chosen for growth use the same idea of a spreadable neighbour.
 */
package com.calrevo.backport.world.level.block;

import com.calrevo.backport.BackportedSoundEvents;
import com.calrevo.backport.particles.BackportedParticleTypes;
import com.calrevo.backport.world.level.BackportedLevel;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bush that hums and lets fireflies out around it at night. Bone meal spreads it to a free
 * neighbouring spot, like the bush.
 */
public class FireflyBushBlock extends net.minecraft.world.level.block.BushBlock implements BonemealableBlock {
    /**
     * The block has no extra state properties, so the codec only needs the block properties.
     */
    public static final MapCodec<FireflyBushBlock> CODEC = simpleCodec(FireflyBushBlock::new);

    public FireflyBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<FireflyBushBlock> codec() {
        return CODEC;
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // The cast throws ClassCastException if the level passed in does not implement
        // BackportedLevel.
        BackportedLevel sky = (BackportedLevel) level;
        // nextInt(30) is 0 with a chance of 1 in 30, so the hum plays on about one animation tick
        // in thirty while the moon is visible.
        if (random.nextInt(30) == 0 && sky.content_backport$isMoonVisible()) {
            level.playLocalSound(pos, BackportedSoundEvents.FIREFLY_BUSH_IDLE.get(), SoundSource.AMBIENT, 1.0F, 1.0F, false);
        }
        // Fireflies show in the dark only, somewhere within five blocks sideways and up to five
        // above the bush.
        if (sky.content_backport$isDarkOutside() && random.nextDouble() <= 0.7) {
            // Each horizontal offset is (nextDouble * 2 - 1) * 5, which lies in [-5, 5) around the
            // block centre. For example, a draw of 0.9 gives 0.8 * 5 = 4.0, so x = pos.x + 4.5.
            // The particle has zero velocity.
            level.addParticle(BackportedParticleTypes.FIREFLY.get(),
                    pos.getX() + 0.5 + (random.nextDouble() * 2.0 - 1.0) * 5.0,
                    pos.getY() + random.nextDouble() * 5.0,
                    pos.getZ() + 0.5 + (random.nextDouble() * 2.0 - 1.0) * 5.0,
                    0.0, 0.0, 0.0);
        }
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        // Bone meal is accepted only where the helper finds somewhere the bush can spread.
        return BackportedBlock.hasSpreadableNeighbourPos(level, pos, state);
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // There is no random chance here. Once the target is valid, growth always happens.
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // The neighbour is looked up again at growth time. If the Optional is empty, nothing is
        // placed. Otherwise a fresh default bush is set with neighbour updates.
        BackportedBlock.findSpreadableNeighbourPos(level, pos, state)
                .ifPresent(spreadPos -> level.setBlockAndUpdate(spreadPos, this.defaultBlockState()));
    }
}
