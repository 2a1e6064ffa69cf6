// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.particle;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	@Nullable
	private ClientLevel level;

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/**
	 * Gives every particle type one sprite named from its id, whatever the age or random draw; the
	 * game loads sprite lists from each particle's description file.
	 */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
		TextureAtlasSprite sprite = new TextureAtlasSprite(id.withPrefix("particle/"));
		providers.put(type, registration.create(new SpriteSet() {
			public TextureAtlasSprite get(int age, int lifetime) {
				return sprite;
			}

			public TextureAtlasSprite get(RandomSource random) {
				return sprite;
			}
		}));
	}

	public void setLevel(@Nullable ClientLevel level) {
		this.level = level;
		particles.clear();
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		if (provider == null || level == null) return null;
		Particle particle = provider.createParticle(options, level, x, y, z, xd, yd, zd);
		if (particle != null) particles.add(particle);
		return particle;
	}

	public void tick() {
		particles.forEach(Particle::tick);
		particles.removeIf(p -> !p.isAlive());
	}
}
