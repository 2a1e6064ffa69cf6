package com.calrevo.backport.world.entity.animal;

import net.minecraft.core.Holder;

/**
 * Holder storing the {@link CowVariant} on a cow entity.
 *
 * <p>Stored on a {@link net.minecraft.world.entity.animal.Cow}.
 */
public interface BackportedCowVariantHolder {
    /**
     * Returns the visual variant currently stored on the cow.
     */
    Holder<CowVariant> content_backport$getVariant();

    /**
     * Replaces the cow's variant; the spawn handler calls this when a spawn is finalized.
     */
    void content_backport$setVariant(Holder<CowVariant> variant);
}
