/*
 * Takes over the leash tick only for entities implementing BackportedQuadLeashable; every other
 * entity, and any leash whose delayed leash info is still set, keeps the vanilla tick. For the
 * rest it checks liveness, level and handleLeashAtDistance in turn, then picks one of three
 * distance behaviours and always cancels vanilla.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.world.entity.BackportedQuadLeashable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Leashable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces leash ticking for quad-leashable entities, using their own snap and elastic distances.
 */
@Mixin(Leashable.class)
public interface LeashableTickBackport {
    @Inject(
            method = "tickLeash",
            at = @At("HEAD"),
            cancellable = true
    )
    private static <E extends Entity & Leashable> void content_backport$tickLeash(E instance, CallbackInfo ci) {
        // Returning without cancelling lets the vanilla tick run.
        if (!(instance instanceof BackportedQuadLeashable quadLeashable)) return;
        var leashData = instance.getLeashData();
        // While delayed leash info is set, that case is left to the vanilla tick as well.
        if (leashData != null && ((LeashDataAccessor) (Object) leashData)
                .getDelayedLeashInfo() != null) return;
        if (leashData == null || leashData.leashHolder == null) {
            ci.cancel();
            return;
        }
        // A dead entity or dead holder breaks the leash, and the tick ends there.
        if (!instance.isAlive() || !leashData.leashHolder.isAlive()) {
            instance.dropLeash(true, true);
            ci.cancel();
            return;
        }
        Entity holder = instance.getLeashHolder();
        // A holder in another level skips this tick without breaking the leash.
        if (holder == null || holder.level() != instance.level()) {
            ci.cancel();
            return;
        }
        float distance = instance.distanceTo(holder);
        if (!instance.handleLeashAtDistance(holder, distance)) {
            ci.cancel();
            return;
        }
        // Thresholds are checked from far to near, so the elastic branch only covers distances
        // above the elastic distance and at most the snap distance; with snap 12 and elastic 6, a
        // distance of 8 pulls elastically, 13 takes the too-far behaviour and 5 the close-range
        // one.
        if (distance > quadLeashable.leashSnapDistance()) {
            instance.leashTooFarBehaviour();
        } else if (distance > quadLeashable.leashElasticDistance()) {
            instance.elasticRangeLeashBehaviour(holder, distance);
            quadLeashable.onElasticLeashPull();
            instance.checkSlowFallDistance();
        } else {
            instance.closeRangeLeashBehaviour(holder);
        }
        // Cancelled on every path that reaches here, so vanilla's own distance handling does not
        // also run.
        ci.cancel();
    }
}
