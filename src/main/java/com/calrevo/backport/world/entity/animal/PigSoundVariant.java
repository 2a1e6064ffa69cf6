package com.calrevo.backport.world.entity.animal;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

/**
 * The sounds of a pig, an entry of the {@code pig_sound_variant} data-pack registry: one set for
 * adults and one for piglets. Sounds are sound event ids, or inline sound events for sounds the
 * game does not register.
 */
public record PigSoundVariant(PigSoundSet adultSounds, PigSoundSet babySounds) {
    /**
     * Both sets are required fields, so an entry without "adult_sounds" or "baby_sounds" fails to
     * decode rather than falling back to the other set.
     */
    public static final Codec<PigSoundVariant> DIRECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            PigSoundSet.CODEC.fieldOf("adult_sounds").forGetter(PigSoundVariant::adultSounds),
            PigSoundSet.CODEC.fieldOf("baby_sounds").forGetter(PigSoundVariant::babySounds)
    ).apply(instance, PigSoundVariant::new));

    /**
     * Clients play the sounds themselves, so they get the whole entry.
     */
    public static final Codec<PigSoundVariant> NETWORK_CODEC = DIRECT_CODEC;

    public record PigSoundSet(Holder<SoundEvent> ambientSound, Holder<SoundEvent> hurtSound,
            Holder<SoundEvent> deathSound) {
        /**
         * All three sounds are required; there is no default, and a set missing any of them, such
         * as "death_sound", fails to decode.
         */
        public static final Codec<PigSoundSet> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                SoundEvent.CODEC.fieldOf("ambient_sound").forGetter(PigSoundSet::ambientSound),
                SoundEvent.CODEC.fieldOf("hurt_sound").forGetter(PigSoundSet::hurtSound),
                SoundEvent.CODEC.fieldOf("death_sound").forGetter(PigSoundSet::deathSound)
        ).apply(instance, PigSoundSet::new));
    }
}
