package com.calrevo.backport.world.entity.animal;

import net.minecraft.core.Holder;

/**
 * Holder storing the {@link ChickenVariant} on a chicken entity.
 *
 * <p>Stored on a {@link net.minecraft.world.entity.animal.Chicken}.
 */
public interface BackportedChickenVariantHolder {
    /**
     * Returns the visual variant currently stored on the chicken.
     */
    Holder<ChickenVariant> content_backport$getVariant();

    /**
     * Replaces the chicken's stored variant; the spawn handler calls this when a spawn is
     * finalized.
     */
    void content_backport$setVariant(Holder<ChickenVariant> variant);
}
