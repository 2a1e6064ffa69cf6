/*
 * Decorates a generated tree with pale hanging moss and, by chance, a pale moss patch on the
 * ground. place first rolls groundProbability once and, on success, places the pale moss patch
 * feature one block above the lowest trunk-or-root position. It then rolls trunkProbability for
 * each log and leavesProbability for each leaf, and each success whose block below is air calls
 * hangMoss to grow a strand downward. Every roll and every strand step draws from the context's
 * single random source, so the order of these steps fixes the result for a given seed.
 */
package com.calrevo.backport.world.other.treedecorators;

import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.util.BackportedLogic;
import com.calrevo.backport.world.level.block.BackportedBlocks;
import com.calrevo.backport.world.level.block.HangingMossBlock;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Collections;
import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * Dresses a tree in pale moss: strands of hanging moss under some leaves and logs, and a patch of
 * pale moss ({@code pale_moss_patch}) on the ground at the foot of the trunk.
 */
public class PaleMossDecorator extends TreeDecorator {
    /**
     * The three chances are read from required config fields, and each is rejected outside 0 to 1.
     * None has a default, so all three must be present for decoding to succeed.
     */
    public static final MapCodec<PaleMossDecorator> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                    Codec.floatRange(0.0F, 1.0F).fieldOf("leaves_probability").forGetter(d -> d.leavesProbability),
                    Codec.floatRange(0.0F, 1.0F).fieldOf("trunk_probability").forGetter(d -> d.trunkProbability),
                    Codec.floatRange(0.0F, 1.0F).fieldOf("ground_probability").forGetter(d -> d.groundProbability))
            .apply(i, PaleMossDecorator::new));
    /**
     * Each block of a strand below the first continues it with this chance.
     */
    private static final float STRAND_GROWTH_CHANCE = 0.5F;
    /**
     * Each chance is compared against nextFloat, which lies in [0, 1), so 0 never places and 1
     * always does.
     */
    private final float leavesProbability;
    private final float trunkProbability;
    private final float groundProbability;

    public PaleMossDecorator(float leavesProbability, float trunkProbability, float groundProbability) {
        this.leavesProbability = leavesProbability;
        this.trunkProbability = trunkProbability;
        this.groundProbability = groundProbability;
    }

    @Override
    protected TreeDecoratorType<?> type() {
        return BackportedTreeDecoratorTypes.PALE_MOSS.get();
    }

    @Override
    public void place(TreeDecorator.Context context) {
        RandomSource random = context.random();
        // Without logs nothing is placed and no random number is drawn, so the later steps can
        // rely on the tree having a trunk.
        if (context.logs().isEmpty()) {
            return;
        }
        // The random roll comes first in the condition, so it is consumed even when the level is
        // not a WorldGenLevel. A WorldGenLevel is needed here to reach the registries and the
        // chunk generator for placing the patch.
        if (random.nextFloat() < this.groundProbability && context.level() instanceof WorldGenLevel level) {
            // Picks the position with the smallest Y among the lowest trunk or root positions, so
            // the patch is rooted at the very bottom of the tree.
            BlockPos foot = Collections.min(BackportedLogic.getLowestTrunkOrRootOfTree(context), Comparator.comparingInt(BlockPos::getY));
            // registryOrThrow fails if the configured-feature registry itself is missing, but a
            // missing patch key only makes ifPresent skip the patch. The patch is placed at
            // foot.above(), so it starts one block over the lowest trunk or root.
            level.registryAccess().registryOrThrow(Registries.CONFIGURED_FEATURE).getHolder(BackportedKeys.PALE_MOSS_PATCH)
                    .ifPresent(patch -> patch.value().place(level, level.getLevel().getChunkSource().getGenerator(), random, foot.above()));
        }
        context.logs().forEach(pos -> {
            // All logs are handled before any leaves, each with its own roll drawn even when the
            // spot below is not air. The strand starts in the air block directly below, so a log
            // or leaf resting on a solid block gets no moss.
            if (random.nextFloat() < this.trunkProbability && context.isAir(pos.below())) {
                hangMoss(pos.below(), context);
            }
        });
        context.leaves().forEach(pos -> {
            if (random.nextFloat() < this.leavesProbability && context.isAir(pos.below())) {
                hangMoss(pos.below(), context);
            }
        });
    }

    /**
     * Hangs a strand from {@code top} downwards while there is air, ending in a tip.
     */
    private static void hangMoss(BlockPos top, TreeDecorator.Context context) {
        BlockPos pos = top;
        // Each extra block needs air below the current one and a roll under 0.5. A strand of n + 1
        // blocks with room to grow therefore has chance 0.5^n; for example, three blocks have
        // chance 0.25. The loop stops as soon as either check fails.
        while (context.isAir(pos.below()) && context.random().nextFloat() < STRAND_GROWTH_CHANCE) {
            context.setBlock(pos, BackportedBlocks.PALE_HANGING_MOSS.get().defaultBlockState().setValue(HangingMossBlock.TIP, false));
            pos = pos.below();
        }
        // The final position always gets TIP true, so a one-block strand is only a tip, and only
        // the blocks above the tip have TIP false.
        context.setBlock(pos, BackportedBlocks.PALE_HANGING_MOSS.get().defaultBlockState().setValue(HangingMossBlock.TIP, true));
    }
}
