/*
 * Draws a short streak that always moves straight down or straight up at one steady speed,
 * ignoring any motion it was spawned with. Two providers build it and differ only in direction:
 * the pause-growth one sends it down, the reset-growth one sends it up. Each picks a sprite from
 * its own set right after building, and the particle removes itself after eight ticks.
 */
package com.calrevo.backport.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A short-lived streak that moves straight down or straight up at a steady speed, whatever motion
 * it was spawned with; shown around a baby whose growth the golden dandelion pauses (down) or
 * lets go on (up).
 */
public class SimpleVerticalParticle extends TextureSheetParticle {
    /**
     * Blocks per tick; over the eight-tick life the streak moves 8 × 0.03 = 0.24 blocks.
     */
    private static final float SPEED = 0.03F;

    SimpleVerticalParticle(ClientLevel level, double x, double y, double z, boolean down) {
        super(level, x, y, z);
        this.lifetime = 8;
        this.gravity = 0.0F;
        // With gravity at zero, a friction of 1.0 multiplies the speed by one each tick, so it
        // never slows down.
        this.friction = 1.0F;
        // The streak passes through blocks instead of stopping on them.
        this.hasPhysics = false;
        this.xd = 0.0;
        this.yd = down ? -SPEED : SPEED;
        this.zd = 0.0;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    public static class PauseMobGrowthProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public PauseMobGrowthProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            // The spawn motion (xd, yd, zd) is dropped; true sends the streak down.
            SimpleVerticalParticle particle = new SimpleVerticalParticle(level, x, y, z, true);
            particle.pickSprite(this.sprites);
            return particle;
        }
    }

    public static class ResetMobGrowthProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public ResetMobGrowthProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            // False sends the streak up; the spawn motion is dropped here too.
            SimpleVerticalParticle particle = new SimpleVerticalParticle(level, x, y, z, false);
            particle.pickSprite(this.sprites);
            return particle;
        }
    }
}
