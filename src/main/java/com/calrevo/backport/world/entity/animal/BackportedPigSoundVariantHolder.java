package com.calrevo.backport.world.entity.animal;

import net.minecraft.core.Holder;

/**
 * Pig sound variant.
 *
 * <p>Stored on a {@link net.minecraft.world.entity.animal.Pig}.
 */
public interface BackportedPigSoundVariantHolder {
    /**
     * Returns the sound variant currently stored on the pig.
     */
    Holder<PigSoundVariant> content_backport$getSoundVariant();

    /**
     * Replaces the pig's stored sound variant.
     */
    void content_backport$setSoundVariant(Holder<PigSoundVariant> soundVariant);
}
