// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.network.syncher;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface EntityDataSerializer<T> {
	StreamCodec<? super RegistryFriendlyByteBuf, T> codec();

	default T copy(T value) {
		return value;
	}

	default EntityDataAccessor<T> createAccessor(int id) {
		return new EntityDataAccessor<>(id, this);
	}

	static <T> EntityDataSerializer<T> forValueType(StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
		return () -> codec;
	}
}
