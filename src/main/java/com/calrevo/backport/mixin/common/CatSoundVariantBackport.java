/*
 * Gives every cat a sound variant that is synced to clients, saved with the entity and passed on
 * through breeding, and uses it to pick the cat's sounds. The variant sits in one extra
 * entity-data slot, which gets a registry default when the cat's data is defined. Saving writes
 * the variant's registry id as a string, and loading looks that id up again. The sound hooks,
 * including three redirected playSound arguments, read the baby or adult set of the variant and
 * leave vanilla's choice alone when there is no holder.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.world.entity.animal.BackportedCatSoundVariantHolder;
import com.calrevo.backport.world.entity.animal.BackportedEntityDataSerializers;
import com.calrevo.backport.world.entity.animal.CatSoundVariant;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class CatSoundVariantBackport {

    /**
     * Abstract and extending TamableAnimal so the mixin can call inherited members such as isTame,
     * isInLove, isBaby and getRandom directly; the implemented holder interface is what the
     * breeding hook casts both partner and kitten to.
     */
    @Mixin(Cat.class)
    public abstract static class CatMixin extends TamableAnimal implements BackportedCatSoundVariantHolder {

        /**
         * Registered against Cat.class so every cat carries one extra synced slot holding the
         * sound variant holder.
         */
        @Unique
        private static final EntityDataAccessor<Holder<CatSoundVariant>> content_backport$DATA_SOUND_VARIANT =
                SynchedEntityData.defineId(Cat.class, BackportedEntityDataSerializers.CAT_SOUND_VARIANT.get());
        /**
         * Tag key for the saved variant id; the chicken mixin uses the same string, which does not
         * clash because each entity writes its own tag.
         */
        @Unique
        private static final String content_backport$NBT_KEY = "sound_variant";

        /**
         * Exists only to satisfy the superclass constructor; a mixin's constructor is never run.
         */
        protected CatMixin(EntityType<? extends TamableAnimal> entityType, Level level) {
            super(entityType, level);
        }

        /**
         * Runs after vanilla defines its slots, so the extra slot lands on the same builder; its
         * starting value comes from VariantUtils.getAny, and a loaded or bred variant later
         * replaces it.
         */
        @Inject(method = "defineSynchedData", at = @At("TAIL"))
        private void content_backport$defineVariant(SynchedEntityData.Builder builder, CallbackInfo ci) {
            builder.define(
                    content_backport$DATA_SOUND_VARIANT,
                    VariantUtils.getAny(this.registryAccess(), BackportedKeys.CAT_SOUND_VARIANT));
        }

        @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
        private void content_backport$saveVariant(CompoundTag tag, CallbackInfo ci) {
            // Only a holder bound to a registry key can be written; a holder with no key leaves
            // the entry out, so the next load keeps the default.
            final var variant = this.content_backport$getSoundVariant();
            if (variant == null) return;
            variant.unwrapKey()
                    .ifPresent(key -> tag.putString(content_backport$NBT_KEY, key.location().toString()));
        }

        /**
         * Each failed check returns early and leaves the current value, normally the default from
         * defineSynchedData, in place.
         */
        @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
        private void content_backport$loadVariant(CompoundTag tag, CallbackInfo ci) {
            if (!tag.contains(content_backport$NBT_KEY, Tag.TAG_STRING)) return;
            final var id = ResourceLocation.tryParse(tag.getString(content_backport$NBT_KEY));
            if (id == null) return; // Invalid variant
            // registryOrThrow fails hard if the sound-variant registry itself is absent, while an
            // id that parses but names no registered variant is dropped by the ifPresent below.
            final var registry = this.registryAccess().registryOrThrow(BackportedKeys.CAT_SOUND_VARIANT);
            final var key = ResourceKey.create(BackportedKeys.CAT_SOUND_VARIANT, id);
            registry.getHolder(key).ifPresent(this::content_backport$setSoundVariant);
        }

        /**
         * The wildcard matches getBreedOffspring whatever its descriptor; injecting at RETURN lets
         * vanilla build the kitten first.
         */
        @Inject(method = "getBreedOffspring*", at = @At("RETURN"))
        private void content_backport$propagateBreed(ServerLevel level, AgeableMob partner, CallbackInfoReturnable<Cat> cir) {
            final Cat baby = cir.getReturnValue();
            if (baby == null || !(partner instanceof final BackportedCatSoundVariantHolder partnerHolder)) return;
            final Holder<CatSoundVariant> chosen;
            // Fair coin from this cat's random source: true takes this parent's variant, false the
            // partner's, so each parent passes on its sound with probability 1/2.
            if (this.getRandom().nextBoolean()) {
                chosen = this.content_backport$getSoundVariant();
            } else {
                chosen = partnerHolder.content_backport$getSoundVariant();
            }
            if (chosen == null) return;
            ((BackportedCatSoundVariantHolder) baby).content_backport$setSoundVariant(chosen);
        }

        /**
         * Setting a return value on this cancellable callback ends the vanilla method, so the
         * branches below fully replace the vanilla ambient-sound choice.
         */
        @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$getAmbientSound(CallbackInfoReturnable<SoundEvent> cir) {
            final var holder = this.content_backport$getSoundVariant();
            if (holder == null) return;
            // Babies read the variant's baby set and all others its adult set; every sound hook
            // below repeats this choice.
            final var set = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();

            if (isTame()) {
                if (isInLove()) {
                    cir.setReturnValue(set.purrSound().value());
                } else {
                    // nextInt(4) yields 0 to 3, so on average the purreow plays on one call in
                    // four and the normal ambient sound on the other three.
                    cir.setReturnValue((this.getRandom().nextInt(4) == 0)
                            ? set.purreowSound().value()
                            : set.ambientSound().value());
                }
            } else {
                cir.setReturnValue(set.strayAmbientSound().value());
            }
        }

        /**
         * hiss returns nothing, so the sound is played here with makeSound and the vanilla body is
         * cancelled so it does not play its own hiss as well.
         */
        @Inject(method = "hiss", at = @At("HEAD"), cancellable = true)
        private void content_backport$hiss(CallbackInfo ci) {
            final var holder = this.content_backport$getSoundVariant();
            if (holder == null) return;
            final var set = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();
            this.makeSound(set.hissSound().value());
            ci.cancel();
        }

        /**
         * Returns the variant's hurt sound instead of vanilla's; with no holder the vanilla sound
         * stands.
         */
        @Inject(method = "getHurtSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$getHurtSound(DamageSource damageSource, CallbackInfoReturnable<SoundEvent> cir) {
            final var holder = this.content_backport$getSoundVariant();
            if (holder == null) return;
            final var set = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();
            cir.setReturnValue(set.hurtSound().value());
        }

        @Inject(method = "getDeathSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$getDeathSound(CallbackInfoReturnable<SoundEvent> cir) {
            final var holder = this.content_backport$getSoundVariant();
            if (holder == null) return;
            final var set = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();
            cir.setReturnValue(set.deathSound().value());
        }

        /**
         * Replaces only the SoundEvent argument of the playSound calls inside usePlayerItem with
         * the eat sound, so volume and pitch stay as vanilla passes them.
         */
        @ModifyArg(
                method = "usePlayerItem",
                at =
                        @At(
                                value = "INVOKE",
                                target =
                                        "Lnet/minecraft/world/entity/animal/Cat;playSound(Lnet/minecraft/sounds/SoundEvent;FF)V"),
                index = 0)
        private SoundEvent content_backport$modifyEatSound(SoundEvent orig) {
            final var holder = this.content_backport$getSoundVariant();
            if (holder == null) return orig;
            final var set = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();
            return set.eatSound().value();
        }

        /**
         * Same argument swap for every matching playSound call in tick, using the beg-for-food
         * sound.
         */
        @ModifyArg(
                method = "tick",
                at =
                        @At(
                                value = "INVOKE",
                                target =
                                        "Lnet/minecraft/world/entity/animal/Cat;playSound(Lnet/minecraft/sounds/SoundEvent;FF)V"),
                index = 0)
        private SoundEvent content_backport$modifyBegSound(SoundEvent orig) {
            final var holder = this.content_backport$getSoundVariant();
            if (holder == null) return orig;
            final var set = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();
            return set.begForFoodSound().value();
        }

        @ModifyArg(
                method = "handleLieDown",
                at =
                        @At(
                                value = "INVOKE",
                                target =
                                        "Lnet/minecraft/world/entity/animal/Cat;playSound(Lnet/minecraft/sounds/SoundEvent;FF)V"),
                index = 0)
        private SoundEvent content_backport$modifyPurrSound(SoundEvent orig) {
            final var holder = this.content_backport$getSoundVariant();
            if (holder == null) return orig;
            final var set = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();
            return set.purrSound().value();
        }

        /**
         * Reads the synced slot, so clients see whatever value the server last set.
         */
        @Override
        public Holder<CatSoundVariant> content_backport$getSoundVariant() {
            return this.getEntityData().get(content_backport$DATA_SOUND_VARIANT);
        }

        @Override
        public void content_backport$setSoundVariant(Holder<CatSoundVariant> variant) {
            this.getEntityData().set(content_backport$DATA_SOUND_VARIANT, variant);
        }
    }
}
