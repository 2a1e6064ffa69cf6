package com.calrevo.backport.world.entity.animal;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

/**
 * The sounds of a wolf, an entry of the {@code wolf_sound_variant} data-pack registry: one set for
 * adults and one for pups. Sounds are sound event ids, or inline sound events for sounds the
 * game does not register.
 */
public record WolfSoundVariant(WolfSoundSet adultSounds, WolfSoundSet babySounds) {
    /**
     * Both sets are required fields; there is no fallback from the baby set to the adult set.
     */
    public static final Codec<WolfSoundVariant> DIRECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            WolfSoundSet.CODEC.fieldOf("adult_sounds").forGetter(WolfSoundVariant::adultSounds),
            WolfSoundSet.CODEC.fieldOf("baby_sounds").forGetter(WolfSoundVariant::babySounds)
    ).apply(instance, WolfSoundVariant::new));

    /**
     * Clients play the sounds themselves, so they get the whole entry.
     */
    public static final Codec<WolfSoundVariant> NETWORK_CODEC = DIRECT_CODEC;

    /**
     * The component order must match the order of the codec fields below, because apply hands the
     * decoded values to the constructor by position.
     */
    public record WolfSoundSet(Holder<SoundEvent> ambientSound, Holder<SoundEvent> growlSound,
            Holder<SoundEvent> whineSound, Holder<SoundEvent> pantSound,
            Holder<SoundEvent> hurtSound, Holder<SoundEvent> deathSound,
            Holder<SoundEvent> stepSound) {
        /**
         * All seven sounds are required; a set missing any one of them, such as "step_sound",
         * fails to decode.
         */
        public static final Codec<WolfSoundSet> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                SoundEvent.CODEC.fieldOf("ambient_sound").forGetter(WolfSoundSet::ambientSound),
                SoundEvent.CODEC.fieldOf("growl_sound").forGetter(WolfSoundSet::growlSound),
                SoundEvent.CODEC.fieldOf("whine_sound").forGetter(WolfSoundSet::whineSound),
                SoundEvent.CODEC.fieldOf("pant_sound").forGetter(WolfSoundSet::pantSound),
                SoundEvent.CODEC.fieldOf("hurt_sound").forGetter(WolfSoundSet::hurtSound),
                SoundEvent.CODEC.fieldOf("death_sound").forGetter(WolfSoundSet::deathSound),
                SoundEvent.CODEC.fieldOf("step_sound").forGetter(WolfSoundSet::stepSound)
        ).apply(instance, WolfSoundSet::new));
    }
}
