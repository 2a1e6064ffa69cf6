/*
 * Gives every AgeableMob a synced boolean age lock, saved in NBT under AgeLocked, and a short
 * cooldown counter, both reached through BackportedAgeLockHolder. The flag is declared in synched
 * data, written and read with the mob's save data, and checked in aiStep to drop the first setAge
 * call. GoldenDandelionInteract sets the counter. While it is nonzero it blocks repeated use, and
 * it also times the growth particles. It is decremented each aiStep and is not saved, so it is
 * zero after loading.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.particles.BackportedParticleTypes;
import com.calrevo.backport.world.entity.BackportedAgeLockHolder;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds a synced, saved age-lock flag to every {@link AgeableMob} and exposes it through
 * {@link BackportedAgeLockHolder}.
 */
public class AgeableMobAgeLockBackport {

    @Mixin(AgeableMob.class)
    public abstract static class AgeableMobMixin extends PathfinderMob
            implements BackportedAgeLockHolder {

        /**
         * Defined against AgeableMob so every subclass shares this id; get and set on it rely on
         * the defineSynchedData hook registering it with a default.
         */
        @Unique
        private static final EntityDataAccessor<Boolean> content_backport$AGE_LOCKED =
                SynchedEntityData.defineId(AgeableMob.class, EntityDataSerializers.BOOLEAN);

        @Unique
        private static final String content_backport$NBT_KEY = "AgeLocked";

        @Unique
        private int content_backport$ageLockParticleTimer = 0;

        protected AgeableMobMixin(EntityType<? extends PathfinderMob> entityType, Level level) {
            super(entityType, level);
        }

        @Inject(method = "defineSynchedData", at = @At("TAIL"))
        private void content_backport$defineAgeLock(SynchedEntityData.Builder builder, CallbackInfo ci) {
            builder.define(content_backport$AGE_LOCKED, false);
        }

        @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
        private void content_backport$saveAgeLock(CompoundTag tag, CallbackInfo ci) {
            tag.putBoolean(content_backport$NBT_KEY, content_backport$isAgeLocked());
        }

        @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
        private void content_backport$loadAgeLock(CompoundTag tag, CallbackInfo ci) {
            // A tag without the key reads as false, so mobs saved without this key load unlocked.
            content_backport$setAgeLocked(tag.getBoolean(content_backport$NBT_KEY));
        }

        /**
         * Skips the first {@code setAge} call in {@code aiStep} while the mob is age-locked.
         */
        @Redirect(
                method = "aiStep",
                at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/AgeableMob;setAge(I)V", ordinal = 0))
        private void content_backport$gateBabyAging(AgeableMob self, int newAge) {
            // When locked, the new age value is discarded, so the mob's age stays fixed on this
            // path.
            if (!content_backport$isAgeLocked()) {
                self.setAge(newAge);
            }
        }

        /**
         * While the age-lock cooldown runs, emits pause or reset growth particles on the client
         * every other tick.
         */
        @Inject(method = "aiStep", at = @At("TAIL"))
        private void content_backport$emitAgeLockParticles(CallbackInfo ci) {
            // Stops at zero so the counter never goes negative.
            if (content_backport$ageLockParticleTimer <= 0) return;

            // Only the client spawns particles, and only on even values: starting from 40 that is
            // 40, 38, ..., 2, twenty particles in all.
            if (level().isClientSide() && content_backport$ageLockParticleTimer % 2 == 0) {
                boolean locked = content_backport$isAgeLocked();
                // Spawn height is the top of the bounding box plus up to a fifth of its height,
                // raised another 0.2 when locked.
                float yOffset = locked ? 0.2f : 0.0f;
                level().addParticle(
                        locked
                                ? BackportedParticleTypes.PAUSE_MOB_GROWTH.get()
                                : BackportedParticleTypes.RESET_MOB_GROWTH.get(),
                        getRandomX(1.0),
                        getY() + getBbHeight() * (0.2 * random.nextDouble()) + getBbHeight() + yOffset,
                        getRandomZ(1.0),
                        0.0, 0.0, 0.0);
            }
            // Runs on both sides, so the server-side cooldown also expires and the dandelion works
            // again.
            content_backport$ageLockParticleTimer--;
        }

        @Override
        public boolean content_backport$isAgeLocked() {
            return getEntityData().get(content_backport$AGE_LOCKED);
        }

        @Override
        public void content_backport$setAgeLocked(boolean locked) {
            getEntityData().set(content_backport$AGE_LOCKED, locked);
        }

        /**
         * The cooldown and the particle timer are one field.
         */
        @Override
        public int content_backport$getAgeLockCooldown() {
            return content_backport$ageLockParticleTimer;
        }

        @Override
        public void content_backport$setAgeLockCooldown(int cooldown) {
            content_backport$ageLockParticleTimer = cooldown;
        }
    }
}
