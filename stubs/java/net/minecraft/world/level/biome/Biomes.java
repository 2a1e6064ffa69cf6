// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.biome;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Biomes {
	public static final ResourceKey<Biome> PLAINS = register("plains");
	public static final ResourceKey<Biome> SNOWY_PLAINS = register("snowy_plains", new Biome(new Biome.ClimateSettings(0.0F, 0.5F)));
	public static final ResourceKey<Biome> DESERT = register("desert", new Biome(new Biome.ClimateSettings(2.0F, 0.0F)));
	public static final ResourceKey<Biome> DARK_FOREST = register("dark_forest");
	public static final ResourceKey<Biome> MANGROVE_SWAMP = register("mangrove_swamp");

	static {
		List.of("ice_spikes", "snowy_taiga", "snowy_beach", "frozen_river", "grove", "snowy_slopes", "frozen_peaks",
				"jagged_peaks", "taiga", "old_growth_pine_taiga", "old_growth_spruce_taiga", "savanna", "savanna_plateau",
				"windswept_savanna", "badlands", "eroded_badlands", "wooded_badlands", "jungle", "sparse_jungle",
				"bamboo_jungle").forEach(Biomes::register);
	}

	private static ResourceKey<Biome> register(String name) {
		return register(name, new Biome());
	}

	/**
	 * The game's Biomes only creates keys, but this stub also puts a Biome into
	 * BuiltInRegistries.BIOME; most get the default 0.8/0.4 climate.
	 */
	private static ResourceKey<Biome> register(String name, Biome biome) {
		ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name));
		Registry.register(BuiltInRegistries.BIOME, key, biome);
		return key;
	}
}
