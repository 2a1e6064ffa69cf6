/*
 * Holds the spawn condition type registry in a mutable static field, which stays null until
 * something assigns it.
 */
package com.calrevo.backport.data;

import com.calrevo.backport.world.entity.variant.SpawnCondition;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;

public final class BackportedRegistries {

    public static Registry<MapCodec<? extends SpawnCondition>> SPAWN_CONDITION_TYPE;

    private BackportedRegistries() {}
}
