package com.calrevo.backport.world.entity.variant;

import com.calrevo.backport.data.BackportedRegistries;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

/**
 * A condition on where a variant may spawn. Conditions are read by their "type", an id in the
 * spawn condition type registry, which names the codec of the remaining fields.
 */
public interface SpawnCondition extends PriorityProvider.SelectorCondition<SpawnContext> {
    /**
     * The type registry only exists once NewRegistryEvent ran, so it is looked up on each use
     * rather than when this class loads.
     */
    Codec<MapCodec<? extends SpawnCondition>> TYPE_CODEC = ResourceLocation.CODEC.comapFlatMap(
            id -> Optional.ofNullable(BackportedRegistries.SPAWN_CONDITION_TYPE)
                    .map(registry -> registry.get(id))
                    .map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unknown spawn condition type: " + id)),
            type -> BackportedRegistries.SPAWN_CONDITION_TYPE.getKey(type));

    /**
     * "type" picks the map codec, and that codec reads the other fields from the same object.
     * Encoding writes the registry id of codec(), so codec() must return the instance registered
     * under that type.
     */
    Codec<SpawnCondition> CODEC = TYPE_CODEC.dispatch("type", SpawnCondition::codec, codec -> codec);

    /**
     * The "spawn_conditions" list of a variant: selectors with an optional condition and a
     * priority.
     */
    Codec<List<PriorityProvider.Selector<SpawnContext, SpawnCondition>>> SELECTORS_CODEC =
            PriorityProvider.Selector.<SpawnContext, SpawnCondition>codec(CODEC).listOf();

    /**
     * Must return the very MapCodec registered under this condition's type id, since encoding
     * looks that id up from it.
     */
    MapCodec<? extends SpawnCondition> codec();
}
