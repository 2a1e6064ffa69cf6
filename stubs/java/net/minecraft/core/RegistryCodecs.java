// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public final class RegistryCodecs {

	public static <E> Codec<HolderSet<E>> homogeneousList(ResourceKey<? extends Registry<E>> key) {
		// Looks names up in the global built-in registries, where the game takes lookups from its
		// registry ops.
		Codec<Holder<E>> holder = Codec.lazyInitialized(() -> RegistryAccess.HOST.registryOrThrow(key).holderByNameCodec());
		Codec<HolderSet<E>> direct = Codec.either(holder.listOf(), holder)
				.xmap(e -> HolderSet.<E>direct(e.<List<Holder<E>>>map(l -> l, List::of)), set -> Either.left(set.contents()));
		return Codec.either(TagKey.hashedCodec(key), direct).xmap(
				e -> e.map(tag -> new HolderSet.Named<>(tag, () -> RegistryAccess.HOST.<E>registryOrThrow(key).getTag(tag)
						.<List<Holder<E>>>map(HolderSet::contents).orElse(List.of())), set -> set),
				set -> set.unwrapKey().<Either<TagKey<E>, HolderSet<E>>>map(Either::left).orElseGet(() -> Either.right(set)));
	}
}
