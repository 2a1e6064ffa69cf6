package com.calrevo.backport.particles;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.phys.Vec3;

/**
 * Options of the trail particle: it travels from where it is spawned to {@code target} over
 * {@code duration} ticks, drawn in {@code color} (packed RGB).
 */
public record TrailParticleOption(Vec3 target, int color, int duration) implements ParticleOptions {
    /**
     * The keys are target, color and duration, and all three are required.
     */
    public static final MapCodec<TrailParticleOption> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(
                    Vec3.CODEC.fieldOf("target").forGetter(TrailParticleOption::target),
                    Codec.INT.fieldOf("color").forGetter(TrailParticleOption::color),
                    Codec.INT.fieldOf("duration").forGetter(TrailParticleOption::duration)
            ).apply(instance, TrailParticleOption::new));

    /**
     * Writes and reads the fields in declaration order: target, color, duration.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, TrailParticleOption> STREAM_CODEC = StreamCodec.of(
            (buf, option) -> {
                buf.writeVec3(option.target);
                // The colour is written as a fixed 4-byte int. The duration is a VarInt, which
                // takes one byte below 128.
                buf.writeInt(option.color);
                buf.writeVarInt(option.duration);
            },
            buf -> new TrailParticleOption(buf.readVec3(), buf.readInt(), buf.readVarInt()));

    @Override
    public ParticleType<TrailParticleOption> getType() {
        // This reads the registered holder, so the particle register must have run first.
        return BackportedParticleTypes.TRAIL.get();
    }
}
