/*
 * Supplies tint callbacks for grass-like, flower-like and leaf-litter-like blocks and for
 * grass-like items. Grass and flower tints read the biome-averaged grass colour when a level and
 * position are given, and otherwise use the default grass colour. Leaf-litter tints ask the level
 * for a dry-foliage colour through the resolver below. For each biome, the resolver uses a fixed
 * override if the current client level's biome registry maps that biome to one, and otherwise
 * samples a colour from the biome's clamped temperature and downfall.
 */
package com.calrevo.backport.client;

import com.calrevo.backport.util.DryFoliageColor;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public class ColorHandling {
    /**
     * Ignores x and z, so every position in one biome gets the same dry-foliage colour.
     */
    public static final ColorResolver DRY_FOLIAGE_COLOR_RESOLVER = (biome, x, z) -> getDryFoliageColorFromTexture(biome);
    /**
     * Biomes listed here skip the climate lookup and always get this fixed value.
     */
    private static final Map<ResourceKey<Biome>, Integer> DRY_FOLIAGE_OVERRIDES = Map.of(
            Biomes.DARK_FOREST, 8082228,
            Biomes.MANGROVE_SWAMP, 8082228);

    public static BlockColor grassLikeBlock() {
        return (state, level, pos, tintIndex) -> {
            return level != null && pos != null ? BiomeColors.getAverageGrassColor(level, pos) : GrassColor.getDefaultColor();
        };
    }

    public static BlockColor flowerLikeBlock() {
        return (state, level, pos, tintIndex) -> {
            // Tint index 0 returns -1, which leaves that part untinted, so only the other tinted
            // layers follow the grass colour.
            return tintIndex != 0 ? (level != null && pos != null) ? BiomeColors.getAverageGrassColor(level, pos) : GrassColor.getDefaultColor() : -1;
        };
    }

    public static BlockColor leafLitterLikeBlock() {
        return (state, level, pos, tintIndex) -> {
            return level != null && pos != null ? level.getBlockTint(pos, DRY_FOLIAGE_COLOR_RESOLVER) : DryFoliageColor.DEFAULT;
        };
    }

    public static ItemColor grassLikeItem() {
        return (item, tintIndex) -> {
            // Samples the grass colour at temperature 0.5 and downfall 1.0, whatever the stack or
            // tint index.
            return GrassColor.get(0.5, 1.0);
        };
    }

    private static int getDryFoliageColorFromTexture(Biome biome) {
        Integer override = getDryFoliageOverride(biome);
        if (override != null) return override;

        // Clamping keeps both inputs inside 0 to 1 before sampling, so a temperature of 2.0 is
        // read as 1.0 and a downfall of -0.3 as 0.0.
        double temperature = Mth.clamp(biome.getModifiedClimateSettings().temperature(), 0.0F, 1.0F);
        double downfall = Mth.clamp(biome.getModifiedClimateSettings().downfall(), 0.0F, 1.0F);
        return DryFoliageColor.get(temperature, downfall);
    }

    private static Integer getDryFoliageOverride(Biome biome) {
        // With no client level loaded there is no registry to check, so the climate-based colour
        // is used.
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null) return null;
        // A biome with no key in the registry, or with a key absent from the override map, yields
        // null. registryOrThrow throws if the biome registry is missing.
        return level.registryAccess().registryOrThrow(Registries.BIOME).getResourceKey(biome).map(DRY_FOLIAGE_OVERRIDES::get).orElse(null);
    }
}
