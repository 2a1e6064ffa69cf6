package com.calrevo.backport.particles;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The backported particle types, under the "minecraft" namespace like the mod's other registers.
 * Each one needs a provider on the client (ClientHandler) and a particles/<id>.json.
 */
public class BackportedParticleTypes {
    /**
     * Entries are created only once this register is attached to the mod event bus.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPE = DeferredRegister.create(Registries.PARTICLE_TYPE, "minecraft");

    /**
     * The only type with options of its own: where the particle goes, its color and how long it
     * takes to get there.
     */
    public static final DeferredHolder<ParticleType<?>, ParticleType<TrailParticleOption>> TRAIL = PARTICLE_TYPE.register("trail",
            () -> new ParticleType<TrailParticleOption>(false) {
                // Both codecs come from the option record, so the file form and the network form
                // stay defined in one place.
                @Override
                public MapCodec<TrailParticleOption> codec() {
                    return TrailParticleOption.CODEC;
                }

                @Override
                public StreamCodec<? super RegistryFriendlyByteBuf, TrailParticleOption> streamCodec() {
                    return TrailParticleOption.STREAM_CODEC;
                }
            });
    /**
     * This is the speck given off by the firefly bush.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FIREFLY = simple("firefly");
    /**
     * Shown around a baby when a golden dandelion locks its age, and when the lock is lifted.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PAUSE_MOB_GROWTH = simple("pause_mob_growth");
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RESET_MOB_GROWTH = simple("reset_mob_growth");
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> COPPER_FIRE_FLAME = simple("copper_fire_flame");

    /**
     * The false flag keeps these particles under the client's particle limit, as for most vanilla
     * types.
     */
    private static DeferredHolder<ParticleType<?>, SimpleParticleType> simple(String name) {
        // The supplier runs when the register fires, not at class load, and it makes a new type on
        // each call.
        return PARTICLE_TYPE.register(name, () -> new SimpleParticleType(false));
    }
}
