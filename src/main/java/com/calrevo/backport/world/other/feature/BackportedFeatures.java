/*
 * Holds the deferred registration of the fallen tree world-generation feature under the
 * "minecraft" namespace.
 */
package com.calrevo.backport.world.other.feature;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BackportedFeatures {

    public static final DeferredRegister<Feature<?>> FEATURE =
            DeferredRegister.create(BuiltInRegistries.FEATURE, "minecraft");

    /**
     * The feature reads its settings through FallenTreeConfiguration.CODEC, so configured features
     * in data files must match that codec.
     */
    public static final DeferredHolder<Feature<?>, Feature<FallenTreeConfiguration>> FALLEN_TREE =
            FEATURE.register("fallen_tree", () -> new FallenTreeFeature(FallenTreeConfiguration.CODEC));
}
