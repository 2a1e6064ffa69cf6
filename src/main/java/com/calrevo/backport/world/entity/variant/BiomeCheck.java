package com.calrevo.backport.world.entity.variant;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.Biome;

/**
 * Holds when the biome at the spawn position is one of the given biomes (registered as
 * {@code minecraft:biome}).
 */
public record BiomeCheck(HolderSet<Biome> requiredBiomes) implements SpawnCondition {
    /**
     * "biomes" takes a single biome id, a list or a #tag. An empty list never matches.
     */
    public static final MapCodec<BiomeCheck> MAP_CODEC = RegistryCodecs.homogeneousList(Registries.BIOME)
            .fieldOf("biomes")
            .xmap(BiomeCheck::new, BiomeCheck::requiredBiomes);

    @Override
    public boolean test(SpawnContext context) {
        // Checks the biome captured when the context was made, not the biome at pos at this
        // moment.
        return requiredBiomes.contains(context.biome());
    }

    @Override
    public MapCodec<BiomeCheck> codec() {
        return MAP_CODEC;
    }
}
