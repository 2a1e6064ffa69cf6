package com.calrevo.backport.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;

/**
 * A small glowing speck given off by the firefly bush: it drifts slowly, lights itself whatever
 * the light around it, and fades in at the start of its life and out at the end.
 */
public class FireflyParticle extends TextureSheetParticle {
    /**
     * Packed light of full block and sky light.
     */
    private static final int FULL_BRIGHT = 0xF000F0;
    /**
     * Share of the lifetime spent fading in, and again fading out.
     */
    private static final float FADE = 0.3F;

    /**
     * Friction 0.96 slows the drift a little each tick, and with zero gravity the particle hovers
     * instead of falling.
     */
    FireflyParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        this.friction = 0.96F;
        this.gravity = 0.0F;
        this.quadSize *= 0.75F;
        // Wanders a little on its own besides the motion it was given.
        this.xd = xd * 0.8 + (this.random.nextDouble() - 0.5) * 0.02;
        this.yd = yd * 0.8 + (this.random.nextDouble() - 0.5) * 0.02;
        this.zd = zd * 0.8 + (this.random.nextDouble() - 0.5) * 0.02;
        // The lifetime is 200 to 299 ticks.
        this.lifetime = 200 + this.random.nextInt(100);
        // The particle starts fully transparent, and tick() raises alpha from zero.
        this.alpha = 0.0F;
    }

    @Override
    public ParticleRenderType getRenderType() {
        // The translucent sheet is needed for the changing alpha to blend; an opaque sheet would
        // ignore it.
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    @Override
    public int getLightColor(float partialTick) {
        return FULL_BRIGHT;
    }

    @Override
    public void tick() {
        super.tick();
        // This runs after super.tick() has advanced the age. For example, a lifetime of 200 at age
        // 30 gives progress 0.15 and alpha 0.5.
        this.alpha = fade((float) this.age / this.lifetime);
    }

    /**
     * Opacity at {@code progress} (0 to 1) through the lifetime: rising over the first share, full
     * in the middle, falling over the last share.
     */
    private static float fade(float progress) {
        if (progress < FADE) return progress / FADE;
        // The clamp keeps alpha between 0 and 1 even if progress passes 1. At progress 0.85 alpha
        // is 0.5.
        if (progress > 1.0F - FADE) return Mth.clamp((1.0F - progress) / FADE, 0.0F, 1.0F);
        return 1.0F;
    }

    /**
     * Each particle gets a random sprite from the set.
     */
    public static class FireflyProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public FireflyProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            FireflyParticle particle = new FireflyParticle(level, x, y, z, xd, yd, zd);
            particle.pickSprite(this.sprites);
            return particle;
        }
    }
}
