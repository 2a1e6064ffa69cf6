/*
 * Handles a player using a golden dandelion on a baby ageable mob. The mob's age lock is flipped,
 * its age restarts at the baby start value, a cooldown is set and one item is consumed. Every
 * precondition returns early without touching the event, so vanilla interaction proceeds for any
 * other mob, item or state.
 */
package com.calrevo.backport.event;

import com.calrevo.backport.BackportedSoundEvents;
import com.calrevo.backport.data.BackportedTags;
import com.calrevo.backport.world.entity.BackportedAgeLockHolder;
import com.calrevo.backport.world.level.block.BackportedBlocks;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "backport", bus = EventBusSubscriber.Bus.GAME)
public final class GoldenDandelionInteract {

    /**
     * Shared with the particle timer in AgeableMobAgeLockBackport, which counts it down once per
     * aiStep, so the dandelion can be used again after 40 ticks.
     */
    private static final int AGE_LOCK_COOLDOWN_TICKS = 40;
    private static final int BABY_START_AGE = -24000;

    private GoldenDandelionInteract() {}

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof AgeableMob mob)) return;
        if (!(mob instanceof BackportedAgeLockHolder holder)) return;

        ItemStack stack = event.getItemStack();
        if (!stack.is(BackportedBlocks.GOLDEN_DANDELION.get().asItem())) return;

        // Only apply to babies.
        if (!mob.isBaby()) return;

        // Cooldown check.
        if (holder.content_backport$getAgeLockCooldown() != 0) return;

        // Cannot-be-age-locked tag check.
        if (mob.getType().is(BackportedTags.CANNOT_BE_AGE_LOCKED)) return;

        boolean nowLocked = !holder.content_backport$isAgeLocked();
        holder.content_backport$setAgeLocked(nowLocked);
        // Applied on both lock and unlock, so an unlocked mob regains the full baby span rather
        // than resuming its old age.
        mob.setAge(BABY_START_AGE);
        holder.content_backport$setAgeLockCooldown(AGE_LOCK_COOLDOWN_TICKS);

        stack.consume(1, event.getEntity());

        if (nowLocked) {
            // Locked mobs are kept from despawning; unlocking does not undo this.
            mob.setPersistenceRequired();
        }

        mob.level()
                .playSound(
                        null,
                        mob.blockPosition(),
                        (nowLocked
                                        ? BackportedSoundEvents.GOLDEN_DANDELION_USE
                                        : BackportedSoundEvents.GOLDEN_DANDELION_UNUSE)
                                .get(),
                        SoundSource.PLAYERS,
                        1.0F,
                        1.0F);

        // Cancelling with SUCCESS marks the interaction as handled, so no other use of the
        // dandelion on the mob runs.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
