package com.calrevo.backport.world.entity.animal;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

/**
 * The sounds of a chicken, an entry of the {@code chicken_sound_variant} data-pack registry: one set for
 * adults and one for chicks. Sounds are sound event ids, or inline sound events for sounds the
 * game does not register.
 */
public record ChickenSoundVariant(ChickenSoundSet adultSounds, ChickenSoundSet babySounds) {
    /**
     * Both sets are required; leaving out adult_sounds or baby_sounds fails the whole entry.
     */
    public static final Codec<ChickenSoundVariant> DIRECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ChickenSoundSet.CODEC.fieldOf("adult_sounds").forGetter(ChickenSoundVariant::adultSounds),
            ChickenSoundSet.CODEC.fieldOf("baby_sounds").forGetter(ChickenSoundVariant::babySounds)
    ).apply(instance, ChickenSoundVariant::new));

    /**
     * Clients play the sounds themselves, so they get the whole entry.
     */
    public static final Codec<ChickenSoundVariant> NETWORK_CODEC = DIRECT_CODEC;

    /**
     * Chickens have only three sounds, and each set needs all of them.
     */
    public record ChickenSoundSet(Holder<SoundEvent> ambientSound, Holder<SoundEvent> hurtSound,
            Holder<SoundEvent> deathSound) {
        /**
         * Every key is the snake_case form of its component name, and all three are required.
         */
        public static final Codec<ChickenSoundSet> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                SoundEvent.CODEC.fieldOf("ambient_sound").forGetter(ChickenSoundSet::ambientSound),
                SoundEvent.CODEC.fieldOf("hurt_sound").forGetter(ChickenSoundSet::hurtSound),
                SoundEvent.CODEC.fieldOf("death_sound").forGetter(ChickenSoundSet::deathSound)
        ).apply(instance, ChickenSoundSet::new));
    }
}
