/*
 * Tree decorator that rolls once per tree and, on success, shuffles the trunk logs and replaces
 * the first one whose vertical neighbours are pale oak logs. The replacement is a vertical,
 * dormant creaking heart marked natural. If no log qualifies, nothing changes.
 */
package com.calrevo.backport.world.other.treedecorators;

import com.calrevo.backport.data.BackportedTags;
import com.calrevo.backport.util.BackportedLogic;
import com.calrevo.backport.world.level.block.BackportedBlocks;
import com.calrevo.backport.world.level.block.CreakingHeartBlock;
import com.calrevo.backport.world.level.block.state.properties.CreakingHeartState;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * With some probability, turns one trunk log into a natural, dormant creaking heart: a log with
 * pale oak logs right above and below it, so that the heart has the logs it needs.
 */
public class CreakingHeartDecorator extends TreeDecorator {
    /**
     * The codec holds only the probability field, limited to 0 to 1, and maps it to and from the
     * constructor.
     */
    public static final MapCodec<CreakingHeartDecorator> CODEC = Codec.floatRange(0.0F, 1.0F)
            .fieldOf("probability").xmap(CreakingHeartDecorator::new, d -> d.probability);
    private final float probability;

    public CreakingHeartDecorator(float probability) {
        this.probability = probability;
    }

    @Override
    protected TreeDecoratorType<?> type() {
        return BackportedTreeDecoratorTypes.CREAKING_HEART.get();
    }

    @Override
    public void place(TreeDecorator.Context context) {
        // The roll is made once per tree, not once per log. With a probability of 0.25, a roll of
        // 0.1 goes on and a roll of 0.3 stops. An empty log set stops before the roll and uses no
        // random number.
        if (context.logs().isEmpty() || context.random().nextFloat() >= this.probability) {
            return;
        }
        List<BlockPos> logs = new ArrayList<>(context.logs());
        // Shuffling makes the chosen log random among the qualifying ones instead of the first in
        // set order.
        Util.shuffle(logs, context.random());
        // Only the first qualifying log is replaced, so a tree gets at most one heart.
        logs.stream().filter(pos -> isBetweenPaleOakLogs(context, pos)).findFirst().ifPresent(pos -> context.setBlock(pos,
                BackportedBlocks.CREAKING_HEART.get().defaultBlockState()
                        .setValue(CreakingHeartBlock.AXIS, Direction.Axis.Y)
                        .setValue(CreakingHeartBlock.STATE, CreakingHeartState.DORMANT)
                        .setValue(CreakingHeartBlock.NATURAL, true)));
    }

    /**
     * Checks the world at each neighbour that BackportedLogic.getDirections gives for the vertical
     * axis. Any one of them not tagged as pale oak logs rejects the spot, so those logs must
     * already be placed.
     */
    private static boolean isBetweenPaleOakLogs(TreeDecorator.Context context, BlockPos pos) {
        for (Direction direction : BackportedLogic.getDirections(Direction.Axis.Y)) {
            if (!context.level().isStateAtPosition(pos.relative(direction), state -> state.is(BackportedTags.PALE_OAK_LOGS))) {
                return false;
            }
        }
        return true;
    }
}
