/*
 * Makes lightning rod blocks that have a next stage in the backported weathering map age on random
 * ticks. isRandomlyTicking turns random ticking on for those blocks. randomTick then has a fixed
 * chance per tick to swap the block for its next stage.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.world.level.block.BackportedWeatheringCopperMaps;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LightningRodBlock.class)
public abstract class LightningRodBlockBackport {
    @Inject(
            method = "randomTick",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void content_backport$randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random, CallbackInfo ci) {
        // A block with no next stage returns without cancelling, so the vanilla randomTick runs
        // unchanged.
        Block nextBlock = BackportedWeatheringCopperMaps.getNext(state.getBlock());
        if (nextBlock == null) {
            return;
        } else if (random.nextFloat() < 0.05688889F) {
            // Keeps the current properties on the new block and sends the change to clients.
            level.setBlock(pos, nextBlock.withPropertiesOf(state), Block.UPDATE_CLIENTS);
        }
        // Reached for every block with a next stage, whether or not it changed this tick, so
        // vanilla's random tick never runs for them.
        ci.cancel();
    }

    @Inject(
            method = "isRandomlyTicking",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void content_backport$isRandomlyTicking(BlockState state, CallbackInfoReturnable<Boolean> cir) {
        // Only ever forces true; for blocks with no next stage the vanilla answer stands.
        if (BackportedWeatheringCopperMaps.getNext(state.getBlock()) != null) {
            cir.setReturnValue(true);
        }
    }
}
