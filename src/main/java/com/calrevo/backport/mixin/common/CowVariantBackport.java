/*
 * Adds two synced, saved registry variants to cows: a visual variant and a sound variant. Both
 * live in synched entity data defined when the cow is built, and every other method here reads or
 * writes them only through the four getters and setters at the bottom. Save and load carry both
 * through NBT. Breeding copies each variant from a randomly chosen parent to the calf. The three
 * sound hooks replace the vanilla sounds with those of the sound variant.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.world.entity.animal.BackportedCowSoundVariantHolder;
import com.calrevo.backport.world.entity.animal.BackportedCowVariantHolder;
import com.calrevo.backport.world.entity.animal.BackportedEntityDataSerializers;
import com.calrevo.backport.world.entity.animal.CowSoundVariant;
import com.calrevo.backport.world.entity.animal.CowVariant;
import com.calrevo.backport.world.entity.variant.VariantUtils;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Outer holder only; the nested class carries the mixin and is merged into Cow.
 */
public class CowVariantBackport {
    @Mixin(Cow.class)
    public static abstract class CowMixin extends Animal implements BackportedCowVariantHolder, BackportedCowSoundVariantHolder {
        /**
         * Synced data id for the visual variant, registered against Cow, with its serializer taken
         * from the backported serializer set.
         */
        @Unique
        private static final EntityDataAccessor<Holder<CowVariant>> content_backport$DATA_VARIANT = SynchedEntityData.defineId(Cow.class, BackportedEntityDataSerializers.COW_VARIANT.get());
        /**
         * Same for the sound variant; both ids must have entries defined in defineSynchedData
         * before the getters and setters can use them.
         */
        @Unique
        private static final EntityDataAccessor<Holder<CowSoundVariant>> content_backport$DATA_SOUND_VARIANT = SynchedEntityData.defineId(Cow.class, BackportedEntityDataSerializers.COW_SOUND_VARIANT.get());
        /**
         * NBT key for the sound variant's registry id; the visual variant's key is left to
         * VariantUtils.
         */
        @Unique
        private static final String content_backport$SOUND_VARIANT_NBT_KEY = "sound_variant";

        protected CowMixin(EntityType<? extends Animal> entityType, Level level) {
            super(entityType, level);
        }

        /**
         * Calls super first so Animal's entries are defined, then gives each new entry a default
         * from VariantUtils.getAny over the matching registry, so a cow that is never loaded or
         * bred still has both variants.
         */
        @Override
        protected void defineSynchedData(SynchedEntityData.Builder builder) {
            super.defineSynchedData(builder);
            builder.define(content_backport$DATA_VARIANT, VariantUtils.getAny(this.registryAccess(), BackportedKeys.COW_VARIANT));
            builder.define(content_backport$DATA_SOUND_VARIANT, VariantUtils.getAny(this.registryAccess(), BackportedKeys.COW_SOUND_VARIANT));
        }

        /**
         * Runs after vanilla saving; require = 0 lets the mixin apply even if this target is not
         * found. The sound variant is written only when its holder has a registry key, as a
         * namespace:path string, so a holder without a key is left out of the save.
         */
        @Inject(method = "addAdditionalSaveData", at = @At("TAIL"), require = 0)
        private void content_backport$saveVariant(CompoundTag tag, CallbackInfo ci) {
            VariantUtils.writeVariant(tag, this.content_backport$getVariant());
            var soundVariant = this.content_backport$getSoundVariant();
            if (soundVariant == null) return;
            soundVariant.unwrapKey().ifPresent(k -> {
                tag.putString(content_backport$SOUND_VARIANT_NBT_KEY, k.location().toString());
            });
        }

        /**
         * Runs after vanilla loading; a missing, malformed or unregistered id leaves the default
         * chosen in defineSynchedData in place.
         */
        @Inject(method = "readAdditionalSaveData", at = @At("TAIL"), require = 0)
        private void content_backport$loadVariant(CompoundTag tag, CallbackInfo ci) {
            VariantUtils.readVariant(tag, this.registryAccess(), BackportedKeys.COW_VARIANT)
                    .ifPresent(this::content_backport$setVariant);

            if (tag.contains(content_backport$SOUND_VARIANT_NBT_KEY, Tag.TAG_STRING)) {
                // tryParse gives null for a malformed id, which ends loading here; nothing
                // follows, so only the sound variant is skipped.
                var id = ResourceLocation.tryParse(tag.getString(content_backport$SOUND_VARIANT_NBT_KEY));
                if (id == null) return;
                // registryOrThrow throws if the sound variant registry is absent, while an
                // unregistered id only gives an empty lookup and changes nothing.
                var registry = registryAccess().registryOrThrow(BackportedKeys.COW_SOUND_VARIANT);
                registry.getHolder(ResourceKey.create(BackportedKeys.COW_SOUND_VARIANT, id))
                        .ifPresent(this::content_backport$setSoundVariant);
            }
        }

        /**
         * Runs as getBreedOffspring returns; the wildcard matches the method by name whatever its
         * descriptor. Nothing happens when no calf was made or the partner is not a variant
         * holder; otherwise a coin flip picks this parent's or the partner's variant.
         */
        @Inject(method = {"getBreedOffspring*"}, at = @At("RETURN"))
        private void content_backport$propagateBreed(ServerLevel level, AgeableMob partner, CallbackInfoReturnable<Cow> cir) {
            var offspring = cir.getReturnValue();
            if (offspring == null) return;

            if (partner instanceof BackportedCowVariantHolder partnerHolder) {
                var spawnVariant = this.getRandom().nextBoolean()
                        ? this.content_backport$getVariant()
                        : partnerHolder.content_backport$getVariant();

                if (spawnVariant == null) return;
                ((BackportedCowVariantHolder) offspring).content_backport$setVariant(spawnVariant);
            }
        }

        /**
         * Kept apart from the visual hook and with its own coin flip, so the two traits are
         * inherited independently: a calf can take its look from one parent and its sound from the
         * other.
         */
        @Inject(method = {"getBreedOffspring*"}, at = @At("RETURN"))
        private void content_backport$propagateBreedSound(ServerLevel level, AgeableMob partner, CallbackInfoReturnable<Cow> cir) {
            var offspring = cir.getReturnValue();
            if (offspring == null) return;

            if (partner instanceof BackportedCowSoundVariantHolder partnerHolder) {
                var spawnVariant = this.getRandom().nextBoolean()
                        ? this.content_backport$getSoundVariant()
                        : partnerHolder.content_backport$getSoundVariant();

                if (spawnVariant == null) return;
                ((BackportedCowSoundVariantHolder) offspring).content_backport$setSoundVariant(spawnVariant);
            }
        }

        /**
         * Setting the return value at HEAD cancels vanilla and returns the sound variant's ambient
         * sound; a null sound variant falls through to vanilla. The hurt and death hooks below
         * follow the same rule.
         */
        @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$getAmbientSound(CallbackInfoReturnable<SoundEvent> cir) {
            var variant = content_backport$getSoundVariant();
            if (variant != null) cir.setReturnValue(variant.value().ambientSound().value());
        }

        @Inject(method = "getHurtSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$getHurtSound(DamageSource damageSource, CallbackInfoReturnable<SoundEvent> cir) {
            var variant = content_backport$getSoundVariant();
            if (variant != null) cir.setReturnValue(variant.value().hurtSound().value());
        }

        @Inject(method = "getDeathSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$getDeathSound(CallbackInfoReturnable<SoundEvent> cir) {
            var variant = content_backport$getSoundVariant();
            if (variant != null) cir.setReturnValue(variant.value().deathSound().value());
        }

        /**
         * Reads the synced entry, so on clients it gives the value last sent by the server.
         */
        @Override
        public Holder<CowVariant> content_backport$getVariant() {
            return this.getEntityData().get(content_backport$DATA_VARIANT);
        }

        /**
         * Writes the synced entry, which is how the change reaches clients; loading and breeding
         * both go through here.
         */
        @Override
        public void content_backport$setVariant(Holder<CowVariant> variant) {
            this.getEntityData().set(content_backport$DATA_VARIANT, variant);
        }

        @Override
        public Holder<CowSoundVariant> content_backport$getSoundVariant() {
            return this.getEntityData().get(content_backport$DATA_SOUND_VARIANT);
        }

        @Override
        public void content_backport$setSoundVariant(Holder<CowSoundVariant> variant) {
            this.getEntityData().set(content_backport$DATA_SOUND_VARIANT, variant);
        }
    }
}
