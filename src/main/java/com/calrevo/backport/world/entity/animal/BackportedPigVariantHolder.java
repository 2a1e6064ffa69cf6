package com.calrevo.backport.world.entity.animal;

import net.minecraft.core.Holder;

/**
 * Holder storing the {@link PigVariant} on a pig entity.
 *
 * <p>Stored on a {@link net.minecraft.world.entity.animal.Pig}.
 */
public interface BackportedPigVariantHolder {
    /**
     * Returns the visual variant currently stored on the pig.
     */
    Holder<PigVariant> content_backport$getVariant();

    /**
     * Replaces the pig's variant; the spawn handler calls this when a spawn is finalized.
     */
    void content_backport$setVariant(Holder<PigVariant> variant);
}
