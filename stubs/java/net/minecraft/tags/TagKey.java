// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.tags;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public static <T> Codec<TagKey<T>> hashedCodec(ResourceKey<? extends Registry<T>> registry) {
		return Codec.STRING.comapFlatMap(s -> s.startsWith("#")
				? ResourceLocation.read(s.substring(1)).map(rl -> create(registry, rl))
				: com.mojang.serialization.DataResult.error(() -> "Not a tag id: " + s), t -> "#" + t.location());
	}

	public String toString() {
		return "TagKey[" + registry.location() + " / " + location + "]";
	}
}
