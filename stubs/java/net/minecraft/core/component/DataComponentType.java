// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import javax.annotation.Nullable;

public class DataComponentType<T> {
	@Nullable
	private final Codec<T> codec;

	private DataComponentType(@Nullable Codec<T> codec) {
		this.codec = codec;
	}

	public static <T> Builder<T> builder() {
		return new Builder<>();
	}

	@Nullable
	public Codec<T> codec() {
		return codec;
	}

	public static class Builder<T> {
		private Codec<T> codec;

		public Builder<T> persistent(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		public DataComponentType<T> build() {
			return new DataComponentType<>(codec);
		}
	}
}
