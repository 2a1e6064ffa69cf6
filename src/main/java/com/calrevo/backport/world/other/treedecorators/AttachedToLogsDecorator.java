/*
 * Tree decorator that visits the logs in random order. For each log it picks one configured side
 * at random, rolls against the probability, and places a block chosen by the provider on that side
 * if the spot is air. All three settings come from the codec.
 */
package com.calrevo.backport.world.other.treedecorators;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * Attaches a block (mushrooms on a fallen log, for example) to the logs: for each log, with the
 * given probability, on one of the listed sides picked at random, if that spot is air.
 */
public class AttachedToLogsDecorator extends TreeDecorator {
    /**
     * The probability must lie between 0 and 1. Repeats in the directions list make that side more
     * likely to be picked.
     */
    public static final MapCodec<AttachedToLogsDecorator> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                    Codec.floatRange(0.0F, 1.0F).fieldOf("probability").forGetter(d -> d.probability),
                    BlockStateProvider.CODEC.fieldOf("block_provider").forGetter(d -> d.blockProvider),
                    Direction.CODEC.listOf().fieldOf("directions").forGetter(d -> d.directions))
            .apply(i, AttachedToLogsDecorator::new));
    private final float probability;
    private final BlockStateProvider blockProvider;
    private final List<Direction> directions;

    public AttachedToLogsDecorator(float probability, BlockStateProvider blockProvider, List<Direction> directions) {
        this.probability = probability;
        this.blockProvider = blockProvider;
        this.directions = directions;
    }

    @Override
    protected TreeDecoratorType<?> type() {
        return BackportedTreeDecoratorTypes.ATTACHED_TO_LOGS.get();
    }

    @Override
    public void place(TreeDecorator.Context context) {
        // Returning here keeps nextInt below from being called with a bound of zero.
        if (this.directions.isEmpty()) {
            return;
        }
        RandomSource random = context.random();
        // The logs are copied into a list because shuffle needs a list. The order decides which
        // random numbers each log receives.
        List<BlockPos> logs = new ArrayList<>(context.logs());
        Util.shuffle(logs, random);
        for (BlockPos log : logs) {
            // The side is drawn before the roll, so each log uses up a side pick even when nothing
            // is placed.
            Direction direction = this.directions.get(random.nextInt(this.directions.size()));
            BlockPos pos = log.relative(direction);
            // With a probability of 0.3, a roll of 0.25 places the block and a roll of 0.5 does
            // not. An occupied spot is skipped either way.
            if (random.nextFloat() <= this.probability && context.isAir(pos)) {
                context.setBlock(pos, this.blockProvider.getState(random, pos));
            }
        }
    }
}
