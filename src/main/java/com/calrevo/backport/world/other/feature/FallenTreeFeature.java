package com.calrevo.backport.world.other.feature;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

/**
 * A tree that fell over: a one-block stump at the origin, and a log lying on the ground in a
 * random direction, a block away from the stump. The log is left out when it does not fit on
 * solid ground; the stump is placed whenever the origin is free and stands on a sturdy floor.
 */
public class FallenTreeFeature extends Feature<FallenTreeConfiguration> {
    /**
     * Blocks between the stump and the first block of the fallen log.
     */
    private static final int STUMP_LOG_GAP = 1;

    public FallenTreeFeature(Codec<FallenTreeConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<FallenTreeConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        FallenTreeConfiguration config = context.config();
        // The stump needs the same free spot over a sturdy floor as each log block.
        if (!canPlaceAt(level, origin)) {
            return false;
        }

        // The stump stands upright and is placed before the log is checked, so it stays even when
        // the log is left out.
        level.setBlock(origin, trunk(config, random, origin, Direction.Axis.Y), Block.UPDATE_ALL);
        decorate(level, random, Set.of(origin), config.stumpDecorators());

        // The direction is drawn before the length, so swapping these changes what a given seed
        // produces.
        Direction direction = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        int length = config.logLength().sample(random);
        List<BlockPos> log = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            // The offset is 1 + gap + i: with a gap of 1 the log starts 2 blocks out, so a length
            // of 3 covers 2, 3 and 4.
            BlockPos pos = origin.relative(direction, 1 + STUMP_LOG_GAP + i);
            if (!canPlaceAt(level, pos)) {
                // Only a whole log falls; a blocked or overhanging one is left out.
                return true;
            }
            log.add(pos);
        }
        for (BlockPos pos : log) {
            level.setBlock(pos, trunk(config, random, pos, direction.getAxis()), Block.UPDATE_ALL);
        }
        // A length of 0 gives an empty set, and decorate then does nothing.
        decorate(level, random, new HashSet<>(log), config.logDecorators());
        return true;
    }

    private static boolean canPlaceAt(WorldGenLevel level, BlockPos pos) {
        BlockPos below = pos.below();
        return level.isEmptyBlock(pos) && level.getBlockState(below).isFaceSturdy(level, below, Direction.UP);
    }

    /**
     * Sets the given axis when the provider's state has one; other states are used as they are.
     */
    private static BlockState trunk(FallenTreeConfiguration config, RandomSource random, BlockPos pos, Direction.Axis axis) {
        BlockState state = config.trunkProvider().getState(random, pos);
        return state.hasProperty(BlockStateProperties.AXIS) ? state.setValue(BlockStateProperties.AXIS, axis) : state;
    }

    private static void decorate(WorldGenLevel level, RandomSource random, Set<BlockPos> logs, List<TreeDecorator> decorators) {
        if (logs.isEmpty() || decorators.isEmpty()) {
            return;
        }
        TreeDecorator.Context context = new TreeDecorator.Context(
                level, (pos, state) -> level.setBlock(pos, state, 19), random, logs, new HashSet<>(), new ArrayList<>());
        decorators.forEach(decorator -> decorator.place(context));
    }
}
