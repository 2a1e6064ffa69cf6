package com.calrevo.backport.world.entity.animal;

import net.minecraft.core.Holder;

/**
 * Cow sound variant.
 *
 * <p>Stored on a {@link net.minecraft.world.entity.animal.Cow}.
 */
public interface BackportedCowSoundVariantHolder {
    /**
     * Returns the sound variant currently stored on the cow.
     */
    Holder<CowSoundVariant> content_backport$getSoundVariant();

    /**
     * Replaces the cow's stored sound variant.
     */
    void content_backport$setSoundVariant(Holder<CowSoundVariant> soundVariant);
}
