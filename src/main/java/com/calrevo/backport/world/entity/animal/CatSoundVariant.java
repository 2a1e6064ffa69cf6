package com.calrevo.backport.world.entity.animal;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

/**
 * The sounds of a cat, an entry of the {@code cat_sound_variant} data-pack registry: one set for
 * adults and one for kittens. Sounds are sound event ids, or inline sound events for sounds the
 * game does not register.
 */
public record CatSoundVariant(CatSoundSet adultSounds, CatSoundSet babySounds) {
    /**
     * Both sets are required; leaving out adult_sounds or baby_sounds fails the whole entry.
     */
    public static final Codec<CatSoundVariant> DIRECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            CatSoundSet.CODEC.fieldOf("adult_sounds").forGetter(CatSoundVariant::adultSounds),
            CatSoundSet.CODEC.fieldOf("baby_sounds").forGetter(CatSoundVariant::babySounds)
    ).apply(instance, CatSoundVariant::new));

    /**
     * Clients play the sounds themselves, so they get the whole entry.
     */
    public static final Codec<CatSoundVariant> NETWORK_CODEC = DIRECT_CODEC;

    /**
     * Each of the nine sounds has its own slot. The stray ambient sound is separate from the
     * ordinary ambient one, and purr and purreow are separate too.
     */
    public record CatSoundSet(Holder<SoundEvent> ambientSound,
            Holder<SoundEvent> strayAmbientSound, Holder<SoundEvent> purrSound,
            Holder<SoundEvent> purreowSound, Holder<SoundEvent> hissSound,
            Holder<SoundEvent> hurtSound, Holder<SoundEvent> deathSound,
            Holder<SoundEvent> eatSound, Holder<SoundEvent> begForFoodSound) {
        /**
         * Every key is the snake_case form of its component name. Each field uses fieldOf, so none
         * may be left out.
         */
        public static final Codec<CatSoundSet> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                SoundEvent.CODEC.fieldOf("ambient_sound").forGetter(CatSoundSet::ambientSound),
                SoundEvent.CODEC.fieldOf("stray_ambient_sound").forGetter(CatSoundSet::strayAmbientSound),
                SoundEvent.CODEC.fieldOf("purr_sound").forGetter(CatSoundSet::purrSound),
                SoundEvent.CODEC.fieldOf("purreow_sound").forGetter(CatSoundSet::purreowSound),
                SoundEvent.CODEC.fieldOf("hiss_sound").forGetter(CatSoundSet::hissSound),
                SoundEvent.CODEC.fieldOf("hurt_sound").forGetter(CatSoundSet::hurtSound),
                SoundEvent.CODEC.fieldOf("death_sound").forGetter(CatSoundSet::deathSound),
                SoundEvent.CODEC.fieldOf("eat_sound").forGetter(CatSoundSet::eatSound),
                SoundEvent.CODEC.fieldOf("beg_for_food_sound").forGetter(CatSoundSet::begForFoodSound)
        ).apply(instance, CatSoundSet::new));
    }
}
