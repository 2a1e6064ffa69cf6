package com.calrevo.backport.world.entity.variant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;

/**
 * What spawn conditions look at: the spawn position, its level and the biome there.
 */
public record SpawnContext(BlockPos pos, ServerLevelAccessor level, Holder<Biome> biome) {
    /**
     * The biome is read once here, so every condition checked against this context sees the same
     * one.
     */
    public static SpawnContext create(ServerLevelAccessor level, BlockPos pos) {
        // The arguments come in a different order than the record components: level first, then
        // pos.
        return new SpawnContext(pos, level, level.getBiome(pos));
    }
}
