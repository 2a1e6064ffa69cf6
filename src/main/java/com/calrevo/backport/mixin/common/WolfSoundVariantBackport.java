/*
 * Adds a synced sound-variant value to wolves and uses it to replace their ambient, hurt, death
 * and step sounds. The variant is defined as tracked entity data alongside the wolf's own synced
 * data. It is saved to and loaded from the wolf's tag by registry id. Breeding copies it to the
 * puppy from one randomly chosen parent. Each sound hook reads it through the holder getter, picks
 * baby or adult sounds by age, and leaves the vanilla sound in place when the variant is null.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.world.entity.animal.BackportedEntityDataSerializers;
import com.calrevo.backport.world.entity.animal.BackportedWolfSoundVariantHolder;
import com.calrevo.backport.world.entity.animal.WolfSoundVariant;
import com.calrevo.backport.world.entity.variant.VariantUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("unused")
public class WolfSoundVariantBackport {
    @Mixin(Wolf.class)
    public abstract static class WolfMixin extends TamableAnimal implements BackportedWolfSoundVariantHolder, NeutralMob {
        /**
         * Defined against Wolf.class, so every wolf gets this data slot, and the backported
         * serializer lets the holder be sent to clients.
         */
        @Unique
        private static final EntityDataAccessor<Holder<WolfSoundVariant>> content_backport$DATA_SOUND_VARIANT =
                SynchedEntityData.defineId(Wolf.class, BackportedEntityDataSerializers.WOLF_SOUND_VARIANT.get());
        /**
         * Save-tag key whose value is the variant's registry id written as a string.
         */
        @Unique
        private static final String content_backport$NBT_KEY = "sound_variant";

        protected WolfMixin(EntityType<? extends TamableAnimal> entityType, Level level) {
            super(entityType, level);
        }

        @Inject(method = "defineSynchedData", at = @At("TAIL"))
        private void content_backport$defineVariant(SynchedEntityData.Builder builder, CallbackInfo ci) {
            // Each wolf starts with whatever registry entry VariantUtils.getAny returns; loading
            // or breeding may overwrite it afterwards.
            builder.define(content_backport$DATA_SOUND_VARIANT,
                    VariantUtils.getAny(this.registryAccess(), BackportedKeys.WOLF_SOUND_VARIANT));
        }

        @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
        private void content_backport$saveVariant(CompoundTag tag, CallbackInfo ci) {
            var variant = this.content_backport$getSoundVariant();
            // A null holder writes no key, so a later load keeps the default variant.
            if (variant == null) return;

            // Only holders bound to a registry key are saved; a direct holder without a key writes
            // nothing.
            variant.unwrapKey().ifPresent((k) -> tag.putString(content_backport$NBT_KEY, k.location().toString()));
        }

        @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
        private void content_backport$loadVariant(CompoundTag tag, CallbackInfo ci) {
            // A missing key or a non-string value leaves the default variant untouched.
            if (!tag.contains(content_backport$NBT_KEY, Tag.TAG_STRING)) return;
            // tryParse yields null for a malformed id, which is skipped instead of throwing.
            var name = ResourceLocation.tryParse(tag.getString(content_backport$NBT_KEY));
            if (name == null) return;

            // registryOrThrow throws if the sound-variant registry is absent, while an id with no
            // matching entry is skipped through getHolder's empty Optional.
            var registry = this.registryAccess().registryOrThrow(BackportedKeys.WOLF_SOUND_VARIANT);
            var variantKey = ResourceKey.create(BackportedKeys.WOLF_SOUND_VARIANT, name);
            registry.getHolder(variantKey).ifPresent(this::content_backport$setSoundVariant);
        }

        /**
         * The wildcard matches getBreedOffspring by name whatever its descriptor, and the hook
         * runs after vanilla has created the puppy.
         */
        @Inject(method = "getBreedOffspring*", at = @At("RETURN"))
        private void content_backport$propagateBreed(ServerLevel level, AgeableMob partner, CallbackInfoReturnable<Wolf> cir) {
            var baby = cir.getReturnValue();
            if (baby != null && partner instanceof BackportedWolfSoundVariantHolder partnerHolder) {
                // nextBoolean gives each parent an even chance of passing on its variant.
                var chosen = this.getRandom().nextBoolean() ? this.content_backport$getSoundVariant() : partnerHolder.content_backport$getSoundVariant();
                // A null pick leaves the puppy with its default variant.
                if (chosen == null) return;
                ((BackportedWolfSoundVariantHolder) baby).content_backport$setSoundVariant(chosen);
            }
        }

        @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$getAmbientSound(CallbackInfoReturnable<SoundEvent> cir) {
            var holder = this.content_backport$getSoundVariant();
            if (holder == null) return;
            var sounds = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();

            // Angry wolves always growl. Otherwise nextInt(3)==0 selects about one call in three:
            // that call whines if the wolf is tame with health below 20, and pants if not. All
            // remaining calls use the ambient sound.
            if (isAngry()) {
                cir.setReturnValue(sounds.growlSound().value());
            } else if (this.getRandom().nextInt(3) == 0) {
                cir.setReturnValue(this.isTame() && this.getHealth() < 20.0F ? sounds.whineSound().value() : sounds.pantSound().value());
            } else {
                cir.setReturnValue(sounds.ambientSound().value());
            }
        }

        @Inject(method = "getHurtSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$getHurtSound(DamageSource source, CallbackInfoReturnable<SoundEvent> cir) {
            // A wolf wearing wolf armor that takes damage not tagged as bypassing the armor keeps
            // vanilla's hurt sound. Only unarmored wolves, or damage that bypasses the armor, use
            // the variant's hurt sound.
            if (this.getBodyArmorItem().is(Items.WOLF_ARMOR) && !source.is(DamageTypeTags.BYPASSES_WOLF_ARMOR)) {
                // use original sound
                return;
            }

            var holder = this.content_backport$getSoundVariant();
            if (holder == null) return;
            var sounds = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();

            cir.setReturnValue(sounds.hurtSound().value());
        }

        @Inject(method = "getDeathSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$getDeathSound(CallbackInfoReturnable<SoundEvent> cir) {
            var holder = this.content_backport$getSoundVariant();
            if (holder == null) return;
            var sounds = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();

            cir.setReturnValue(sounds.deathSound().value());
        }

        @Inject(method = "playStepSound", at = @At("HEAD"), cancellable = true)
        private void content_backport$playStepSound(BlockPos pos, BlockState state, CallbackInfo ci) {
            var holder = this.content_backport$getSoundVariant();
            if (holder == null) return;
            var sounds = this.isBaby() ? holder.value().babySounds() : holder.value().adultSounds();

            // Plays at volume 0.15 and pitch 1.0, then cancels so the vanilla step sound does not
            // also play.
            this.playSound(sounds.stepSound().value(), 0.15F, 1.0F);
            ci.cancel();
        }

        @Override
        public Holder<WolfSoundVariant> content_backport$getSoundVariant() {
            // Reads the synced entity data, so client and server resolve the same variant once it
            // has been synced.
            return this.getEntityData().get(content_backport$DATA_SOUND_VARIANT);
        }

        @Override
        public void content_backport$setSoundVariant(Holder<WolfSoundVariant> variant) {
            this.getEntityData().set(content_backport$DATA_SOUND_VARIANT, variant);
        }
    }
}
