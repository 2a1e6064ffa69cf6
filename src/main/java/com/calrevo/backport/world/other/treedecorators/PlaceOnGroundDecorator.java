package com.calrevo.backport.world.other.treedecorators;

import com.calrevo.backport.util.BackportedLogic;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * Scatters a block (leaf litter, for example) on the ground around the foot of a tree: a number
 * of tries at random spots within {@code radius} of the lowest trunk or roots and within
 * {@code height} blocks up or down, each placing the block on an empty spot over a solid block.
 */
public class PlaceOnGroundDecorator extends TreeDecorator {
    /**
     * tries is at least 1, and radius and height are at least 0, so every nextInt bound below is
     * at least 1.
     */
    public static final MapCodec<PlaceOnGroundDecorator> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                    ExtraCodecs.POSITIVE_INT.optionalFieldOf("tries", 128).forGetter(d -> d.tries),
                    ExtraCodecs.NON_NEGATIVE_INT.optionalFieldOf("radius", 2).forGetter(d -> d.radius),
                    ExtraCodecs.NON_NEGATIVE_INT.optionalFieldOf("height", 1).forGetter(d -> d.height),
                    BlockStateProvider.CODEC.fieldOf("block_state_provider").forGetter(d -> d.blockStateProvider))
            .apply(i, PlaceOnGroundDecorator::new));
    private final int tries;
    private final int radius;
    private final int height;
    private final BlockStateProvider blockStateProvider;

    public PlaceOnGroundDecorator(int tries, int radius, int height, BlockStateProvider blockStateProvider) {
        this.tries = tries;
        this.radius = radius;
        this.height = height;
        this.blockStateProvider = blockStateProvider;
    }

    @Override
    protected TreeDecoratorType<?> type() {
        return BackportedTreeDecoratorTypes.PLACE_ON_GROUND.get();
    }

    @Override
    public void place(TreeDecorator.Context context) {
        List<BlockPos> base = BackportedLogic.getLowestTrunkOrRootOfTree(context);
        // No trunk or roots means no area to scatter over.
        if (base.isEmpty()) {
            return;
        }
        // The area spans the lowest layer of the trunk (or roots), widened by the radius.
        int y = base.get(0).getY();
        // Only positions on the first element's Y layer widen the box; positions on other layers
        // are ignored.
        int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, minZ = Integer.MAX_VALUE, maxZ = Integer.MIN_VALUE;
        for (BlockPos pos : base) {
            if (pos.getY() == y) {
                minX = Math.min(minX, pos.getX());
                maxX = Math.max(maxX, pos.getX());
                minZ = Math.min(minZ, pos.getZ());
                maxZ = Math.max(maxZ, pos.getZ());
            }
        }
        RandomSource random = context.random();
        // Tries are independent, so the same spot can be drawn twice. The second draw finds no
        // air, so at most tries blocks are placed.
        for (int i = 0; i < this.tries; i++) {
            // Example: trunk X 10..11 with radius 2 gives nextInt(6), so X runs from 8 to 13.
            // Height 1 gives Y from y-1 to y+1.
            BlockPos pos = new BlockPos(
                    minX - this.radius + random.nextInt(maxX - minX + 2 * this.radius + 1),
                    y - this.height + random.nextInt(2 * this.height + 1),
                    minZ - this.radius + random.nextInt(maxZ - minZ + 2 * this.radius + 1));
            // The spot must be air and the block under it solid; otherwise the try is used up and
            // nothing is placed.
            if (context.isAir(pos) && context.level().isStateAtPosition(pos.below(), BlockState::isSolid)) {
                context.setBlock(pos, this.blockStateProvider.getState(random, pos));
            }
        }
    }
}
