// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core.particles;

import com.mojang.serialization.MapCodec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {
		super(overrideLimiter);
	}

	public SimpleParticleType getType() {
		return this;
	}

	public MapCodec<SimpleParticleType> codec() {
		return MapCodec.unit(this);
	}

	public StreamCodec<? super RegistryFriendlyByteBuf, SimpleParticleType> streamCodec() {
		return StreamCodec.unit(this);
	}
}
