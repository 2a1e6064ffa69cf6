/*
 * Replaces cactus random ticking to add cactus flowers. Growth needs an empty block above and
 * NeoForge's crop-grow check to pass. The block then measures its column downward and may place a
 * flower at age 8 or a new cactus at maximum age. Below the maximum it advances its age, and it
 * then fires the post-growth hook.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.world.level.block.BackportedBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.CommonHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

public class CactusFlowerBackport {

    @Mixin(CactusBlock.class)
    public abstract static class CactusBlockMixin extends Block {

        public CactusBlockMixin(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Shadow
        protected abstract boolean canSurvive(BlockState state, LevelReader level, BlockPos pos);

        /**
         * Replaces cactus growth: at age 8 the cactus may sprout a cactus flower above it (25% chance
         * when the column is at least three blocks tall, 10% otherwise); at age 15 it grows a new
         * cactus block as before.
         */
        @Overwrite
        protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
            BlockPos abovePos = pos.above();
            if (level.isEmptyBlock(abovePos)) {
                // Counts the cactus column height including this block.
                int height = 1;
                int age = state.getValue(CactusBlock.AGE);
                if (CommonHooks.canCropGrow(level, abovePos, state, true)) {
                    // At maximum age, reaching a height of three returns at once, so a column
                    // three or more tall neither grows nor resets its age.
                    while (level.getBlockState(pos.below(height)).is(this)) {
                        ++height;
                        if (height == 3 && age == CactusBlock.MAX_AGE) {
                            return;
                        }
                    }

                    // A flower is placed only where a cactus itself could survive.
                    if (age == 8 && canSurvive(this.defaultBlockState(), level, abovePos)) {
                        // For example, a column of three or more gives a 25% chance, and a single
                        // block 10%.
                        double chance = height >= 3 ? 0.25 : 0.1;
                        if (random.nextDouble() <= chance) {
                            level.setBlockAndUpdate(
                                    abovePos, BackportedBlocks.CACTUS_FLOWER.get().defaultBlockState());
                        }
                    } else if (age == CactusBlock.MAX_AGE) {
                        level.setBlockAndUpdate(abovePos, this.defaultBlockState());
                        BlockState resetState = state.setValue(CactusBlock.AGE, 0);
                        level.setBlock(pos, resetState, 260);
                        // Notifies the new cactus above that the block below it changed.
                        level.neighborChanged(resetState, abovePos, this, pos, false);
                    }

                    // At age 8 the age still moves to 9 whether a flower appeared or not; a flower
                    // then fills the space above, so later ticks stop at the empty-block check.
                    if (age < CactusBlock.MAX_AGE) {
                        level.setBlock(pos, state.setValue(CactusBlock.AGE, age + 1), 260);
                    }

                    CommonHooks.fireCropGrowPost(level, pos, state);
                }
            }
        }
    }
}
