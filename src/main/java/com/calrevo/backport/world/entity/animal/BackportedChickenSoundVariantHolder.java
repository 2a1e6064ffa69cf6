package com.calrevo.backport.world.entity.animal;

import net.minecraft.core.Holder;

/**
 * Chicken sound variant.
 *
 * <p>Stored on a {@link net.minecraft.world.entity.animal.Chicken}.
 */
public interface BackportedChickenSoundVariantHolder {
    /**
     * Returns the sound variant currently stored on the chicken.
     */
    Holder<ChickenSoundVariant> content_backport$getSoundVariant();

    /**
     * Replaces the chicken's stored sound variant.
     */
    void content_backport$setSoundVariant(Holder<ChickenSoundVariant> soundVariant);
}
