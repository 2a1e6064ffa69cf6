// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType FLAME = register("flame");
	public static final SimpleParticleType SMOKE = register("smoke");

	private static SimpleParticleType register(String name) {
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, ResourceLocation.withDefaultNamespace(name), new SimpleParticleType(false));
	}
}
