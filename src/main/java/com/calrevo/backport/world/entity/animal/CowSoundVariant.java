package com.calrevo.backport.world.entity.animal;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

/**
 * The sounds of a cow, an entry of the {@code cow_sound_variant} data-pack registry. Cows have one
 * set for calves and adults alike. Sounds are sound event ids, or inline sound events for sounds
 * the game does not register.
 */
public record CowSoundVariant(Holder<SoundEvent> ambientSound, Holder<SoundEvent> hurtSound, Holder<SoundEvent> deathSound) {
    /**
     * All three sounds are required, and calves use the same ones as adults.
     */
    public static final Codec<CowSoundVariant> DIRECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            SoundEvent.CODEC.fieldOf("ambient_sound").forGetter(CowSoundVariant::ambientSound),
            SoundEvent.CODEC.fieldOf("hurt_sound").forGetter(CowSoundVariant::hurtSound),
            SoundEvent.CODEC.fieldOf("death_sound").forGetter(CowSoundVariant::deathSound)
    ).apply(instance, CowSoundVariant::new));

    /**
     * Clients play the sounds themselves, so they get the whole entry.
     */
    public static final Codec<CowSoundVariant> NETWORK_CODEC = DIRECT_CODEC;
}
