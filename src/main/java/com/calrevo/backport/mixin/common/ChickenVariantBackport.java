/*
 * Gives every chicken two variants, one for looks and one for sounds, and routes its ambient, hurt
 * and death sounds through the sound variant. Both variants sit in entity-data slots that get
 * registry defaults when the chicken's data is defined. Saving hands the look variant to
 * VariantUtils and writes the sound variant's registry id as a string, and loading reverses both.
 * Breeding draws a separate coin flip for each variant, so a chick may take its look from one
 * parent and its sound from the other.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.world.entity.animal.BackportedChickenSoundVariantHolder;
import com.calrevo.backport.world.entity.animal.BackportedChickenVariantHolder;
import com.calrevo.backport.world.entity.animal.BackportedEntityDataSerializers;
import com.calrevo.backport.world.entity.animal.ChickenSoundVariant;
import com.calrevo.backport.world.entity.animal.ChickenVariant;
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
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ChickenVariantBackport {

    /**
     * Extends Animal so isBaby, getRandom and registryAccess can be called directly; the two
     * holder interfaces are what the breeding hooks and the egg-laying redirect cast chickens to.
     */
    @Mixin(Chicken.class)
    public abstract static class ChickenMixin extends Animal
            implements BackportedChickenVariantHolder, BackportedChickenSoundVariantHolder {

        /**
         * Two extra synced slots on every chicken: the look variant and the sound variant.
         */
        @Unique
        private static final EntityDataAccessor<Holder<ChickenVariant>> content_backport$DATA_VARIANT =
                SynchedEntityData.defineId(Chicken.class, BackportedEntityDataSerializers.CHICKEN_VARIANT.get());

        @Unique
        private static final EntityDataAccessor<Holder<ChickenSoundVariant>> content_backport$DATA_SOUND_VARIANT =
                SynchedEntityData.defineId(Chicken.class, BackportedEntityDataSerializers.CHICKEN_SOUND_VARIANT.get());
        /**
         * Tag key for the sound variant's id; where the look variant is stored is left to
         * VariantUtils.writeVariant.
         */
        @Unique
        private static final String content_backport$SOUND_VARIANT_NBT_KEY = "sound_variant";

        protected ChickenMixin(EntityType<? extends Animal> entityType, Level level) {
            super(entityType, level);
        }

        /**
         * Declared as an override, not an injection; super runs first so the inherited slots are
         * defined along with the two added ones, each seeded by VariantUtils.getAny from its own
         * registry.
         */
        @Override
        protected void defineSynchedData(SynchedEntityData.Builder builder) {
            super.defineSynchedData(builder);
            builder.define(
                    content_backport$DATA_VARIANT,
                    VariantUtils.getAny(this.registryAccess(), BackportedKeys.CHICKEN_VARIANT));
            builder.define(
                    content_backport$DATA_SOUND_VARIANT,
                    VariantUtils.getAny(this.registryAccess(), BackportedKeys.CHICKEN_SOUND_VARIANT));
        }

        /**
         * require = 0 keeps a missing injection target from being an error; in that case neither
         * variant is saved.
         */
        @Inject(method = "addAdditionalSaveData", at = @At("TAIL"), require = 0)
        private void content_backport$saveVariant(CompoundTag tag, CallbackInfo ci) {
            // The look variant goes to VariantUtils.writeVariant as it is, while the sound variant
            // is written here only when its holder has a registry key.
            VariantUtils.writeVariant(tag, this.content_backport$getVariant());
            final var soundVariant = this.content_backport$getSoundVariant();
            if (soundVariant == null) return;
            soundVariant
                    .unwrapKey()
                    .ifPresent(key ->
                            tag.putString(content_backport$SOUND_VARIANT_NBT_KEY, key.location().toString()));
        }

        /**
         * The two halves are independent: a missing or unparseable sound entry does not undo a
         * look variant already applied, and either variant keeps its default when its entry is
         * absent.
         */
        @Inject(method = "readAdditionalSaveData", at = @At("TAIL"), require = 0)
        private void content_backport$loadVariant(CompoundTag tag, CallbackInfo ci) {
            VariantUtils.readVariant(tag, this.registryAccess(), BackportedKeys.CHICKEN_VARIANT)
                    .ifPresent(this::content_backport$setVariant);
            if (!tag.contains(content_backport$SOUND_VARIANT_NBT_KEY, Tag.TAG_STRING)) return;
            final var id = ResourceLocation.tryParse(tag.getString(content_backport$SOUND_VARIANT_NBT_KEY));
            if (id == null) return; // Invalid variant
            // Throws if the sound-variant registry is absent; an id that is not registered is
            // ignored by the ifPresent below.
            final var registry = this.registryAccess().registryOrThrow(BackportedKeys.CHICKEN_SOUND_VARIANT);
            final var key = ResourceKey.create(BackportedKeys.CHICKEN_SOUND_VARIANT, id);
            registry.getHolder(key).ifPresent(this::content_backport$setSoundVariant);
        }

        /**
         * Look inheritance: after vanilla builds the chick, one parent's look variant is copied,
         * each parent with probability 1/2; skipped when there is no chick or the partner carries
         * no look variant.
         */
        @Inject(method = "getBreedOffspring*", at = @At("RETURN"))
        private void content_backport$propagateBreed(ServerLevel level, AgeableMob partner, CallbackInfoReturnable<Chicken> cir) {
            final Chicken baby = cir.getReturnValue();
            if (baby == null || !(partner instanceof final BackportedChickenVariantHolder partnerHolder)) return;
            final Holder<ChickenVariant> chosen;
            if (this.getRandom().nextBoolean()) {
                chosen = this.content_backport$getVariant();
            } else {
                chosen = partnerHolder.content_backport$getVariant();
            }
            if (chosen == null) return;
            ((BackportedChickenVariantHolder) baby).content_backport$setVariant(chosen);
        }

        /**
         * Sound inheritance draws its own coin flip, separate from the look flip, so both variants
         * come from the same parent with probability 1/4 + 1/4 = 1/2.
         */
        @Inject(method = "getBreedOffspring*", at = @At("RETURN"))
        private void content_backport$propagateBreedSound(ServerLevel level, AgeableMob partner, CallbackInfoReturnable<Chicken> cir) {
            Chicken baby = cir.getReturnValue();
            if (baby == null || !(partner instanceof final BackportedChickenSoundVariantHolder partnerHolder)) return;
            Holder<ChickenSoundVariant> chosen;
            if (this.getRandom().nextBoolean()) {
                chosen = this.content_backport$getSoundVariant();
            } else {
                chosen = partnerHolder.content_backport$getSoundVariant();
            }
            if (chosen == null) return;
            ((BackportedChickenSoundVariantHolder) baby).content_backport$setSoundVariant(chosen);
        }

        /**
         * Cancels vanilla and returns the ambient sound from the baby or adult set; with no holder
         * the vanilla sound is kept.
         */
        @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$getAmbientSound(CallbackInfoReturnable<SoundEvent> cir) {
            final var holder = this.content_backport$getSoundVariant();
            if (holder == null) return;
            final var set = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();
            cir.setReturnValue(set.ambientSound().value());
        }

        /**
         * Same pattern for the hurt sound, and the next hook for the death sound.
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
         * These accessors read and write the synced slots, so values set on the server reach
         * clients, and values outlast a reload only through the save hook above.
         */
        @Override
        public Holder<ChickenVariant> content_backport$getVariant() {
            return this.getEntityData().get(content_backport$DATA_VARIANT);
        }

        @Override
        public void content_backport$setVariant(Holder<ChickenVariant> variant) {
            this.getEntityData().set(content_backport$DATA_VARIANT, variant);
        }

        @Override
        public Holder<ChickenSoundVariant> content_backport$getSoundVariant() {
            return this.getEntityData().get(content_backport$DATA_SOUND_VARIANT);
        }

        @Override
        public void content_backport$setSoundVariant(Holder<ChickenSoundVariant> variant) {
            this.getEntityData().set(content_backport$DATA_SOUND_VARIANT, variant);
        }
    }
}
