package com.calrevo.backport.world.entity.animal;

import net.minecraft.core.Holder;

/**
 * Wolf sound variant.
 *
 * <p>Stored on a {@link net.minecraft.world.entity.animal.Wolf}.
 */
public interface BackportedWolfSoundVariantHolder {
    /**
     * Returns the sound variant currently stored on the wolf.
     */
    Holder<WolfSoundVariant> content_backport$getSoundVariant();

    /**
     * Replaces the wolf's stored sound variant.
     */
    void content_backport$setSoundVariant(Holder<WolfSoundVariant> soundVariant);
}
