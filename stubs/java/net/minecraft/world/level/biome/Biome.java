// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.biome;

public final class Biome {
	private final ClimateSettings climate;

	public Biome() {
		this(new ClimateSettings(0.8F, 0.4F));
	}

	public Biome(ClimateSettings climate) {
		this.climate = climate;
	}

	public ClimateSettings getModifiedClimateSettings() {
		return climate;
	}

	public record ClimateSettings(float temperature, float downfall) {
	}
}
