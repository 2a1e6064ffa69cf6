package com.calrevo.backport.client.particle;

import com.calrevo.backport.particles.TrailParticleOption;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.util.FastColor;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/**
 * A particle in its option's colour that travels from where it is spawned to the option's target,
 * arriving when its lifetime (the option's duration) runs out; used for the link between a creaking
 * heart and its creaking.
 */
public class TrailParticle extends TextureSheetParticle {
    private final Vec3 target;

    TrailParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, Vec3 target, int color) {
        super(level, x, y, z, xd, yd, zd);
        this.target = target;
        // Only the red, green and blue of the packed colour are used; the alpha byte is ignored.
        this.setColor(FastColor.ARGB32.red(color) / 255.0F, FastColor.ARGB32.green(color) / 255.0F, FastColor.ARGB32.blue(color) / 255.0F);
        this.quadSize *= 0.25F;
        // With no collision, the straight path to the target goes through blocks.
        this.hasPhysics = false;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    @Override
    public void tick() {
        // The previous position is saved first so rendering can interpolate between ticks.
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        // This keeps the age check of the base tick but not its motion or gravity, which would
        // pull the particle off its path.
        if (this.age++ >= this.lifetime) {
            this.remove();
            return;
        }
        // Covers an equal share of what is left each tick, so the target is reached on the last one.
        double step = 1.0 / (this.lifetime - this.age + 1);
        // Example: with a lifetime of 4, the steps are 1/4, 1/3, 1/2 and 1, so the fourth tick
        // lands exactly on the target.
        this.x = Mth.lerp(step, this.x, this.target.x);
        this.y = Mth.lerp(step, this.y, this.target.y);
        this.z = Mth.lerp(step, this.z, this.target.z);
    }

    public static class Provider implements ParticleProvider<TrailParticleOption> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(TrailParticleOption option, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            TrailParticle particle = new TrailParticle(level, x, y, z, xd, yd, zd, option.target(), option.color());
            particle.pickSprite(this.sprites);
            // The lifetime paces the path in tick(), so a duration of 0 removes the particle on
            // its first tick.
            particle.setLifetime(option.duration());
            return particle;
        }
    }
}
