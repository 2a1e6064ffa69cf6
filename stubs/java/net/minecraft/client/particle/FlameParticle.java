// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Always full bright here; the game's flame brightens the level's light as the particle ages.
 */
public class FlameParticle extends TextureSheetParticle {
	FlameParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
		this.friction = 0.96F;
		this.lifetime = 8 + random.nextInt(4);
	}

	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}

	public int getLightColor(float partialTick) {
		return 0xF000F0;
	}

	public static class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprites;

		public Provider(SpriteSet sprites) {
			this.sprites = sprites;
		}

		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
			FlameParticle particle = new FlameParticle(level, x, y, z, xd, yd, zd);
			particle.pickSprite(sprites);
			return particle;
		}
	}
}
