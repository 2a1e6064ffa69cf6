/*
 * Intercepts axe use on blocks listed in BackportedWeatheringCopperMaps before vanilla runs. A
 * waxed block is unwaxed first; only a block with no unwaxed form is scraped back one oxidation
 * stage. A match goes through applyChange, whose setReturnValue cancels vanilla useOn. A block in
 * neither map falls through to vanilla axe behaviour unchanged.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.world.level.block.BackportedWeatheringCopperMaps;
import com.calrevo.backport.world.level.block.CopperChestBlock;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AxeItem.class)
public abstract class AxeItemBackport {

    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    private void content_backport$useOn(
            UseOnContext ctx, CallbackInfoReturnable<InteractionResult> cir) {
        Level level = ctx.getLevel();
        BlockPos pos = ctx.getClickedPos();
        BlockState state = level.getBlockState(pos);

        // Checked before scraping so that a waxed oxidized block loses its wax rather than a
        // stage.
        Block unwaxed = BackportedWeatheringCopperMaps.getUnwaxed(state.getBlock());
        if (unwaxed != null) {
            content_backport$applyChange(
                    level, pos, state, unwaxed, ctx, SoundEvents.AXE_WAX_OFF, LevelEvent.PARTICLES_WAX_OFF, cir);
            return;
        }

        Block previous = BackportedWeatheringCopperMaps.getPrevious(state.getBlock());
        if (previous != null) {
            content_backport$applyChange(
                    level, pos, state, previous, ctx, SoundEvents.AXE_SCRAPE, LevelEvent.PARTICLES_SCRAPE, cir);
        }
    }

    @Unique
    private static void content_backport$applyChange(
            Level level,
            BlockPos pos,
            BlockState oldState,
            Block newBlock,
            UseOnContext ctx,
            SoundEvent sound,
            int levelEvent,
            CallbackInfoReturnable<InteractionResult> cir) {
        // The player may be null. It is passed on as the source of the sound, game event and level
        // event, and only a non-null player costs durability.
        var player = ctx.getPlayer();
        var stack = ctx.getItemInHand();
        // The advancement trigger fires for server players only.
        if (player instanceof ServerPlayer sp) {
            CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(sp, pos, stack);
        }
        // Copies the properties both blocks have, so the replacement keeps the old block's
        // settings.
        BlockState newState = newBlock.withPropertiesOf(oldState);
        level.playSound(player, pos, sound, SoundSource.BLOCKS, 1.0F, 1.0F);
        // Updates neighbours and clients and re-renders at once; a chest keeps its stacks.
        CopperChestBlock.keepContents(level, pos, () -> level.setBlock(pos, newState, Block.UPDATE_ALL_IMMEDIATE));
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, newState));
        // Plays the wax-off or scrape particles chosen by the caller.
        level.levelEvent(player, levelEvent, pos, 0);
        if (player != null) {
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(ctx.getHand()));
        }
        // sidedSuccess gives SUCCESS on the client and CONSUME on the server; setting it cancels
        // the rest of useOn.
        cir.setReturnValue(InteractionResult.sidedSuccess(level.isClientSide));
    }
}
