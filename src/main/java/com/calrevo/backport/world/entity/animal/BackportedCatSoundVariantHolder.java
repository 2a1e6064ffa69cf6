package com.calrevo.backport.world.entity.animal;

import net.minecraft.core.Holder;

/**
 * Cat sound variant.
 *
 * <p>Stored on a {@link net.minecraft.world.entity.animal.Cat}.
 */
public interface BackportedCatSoundVariantHolder {
    /**
     * Returns the sound variant currently stored on the cat.
     */
    Holder<CatSoundVariant> content_backport$getSoundVariant();

    /**
     * Replaces the cat's stored sound variant.
     */
    void content_backport$setSoundVariant(Holder<CatSoundVariant> soundVariant);
}
