// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.network.codec;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.ResourceKey;

public interface ByteBufCodecs {
	StreamCodec<FriendlyByteBuf, Boolean> BOOL = StreamCodec.of(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);
	StreamCodec<FriendlyByteBuf, Integer> VAR_INT = StreamCodec.of(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt);
	StreamCodec<FriendlyByteBuf, Integer> INT = StreamCodec.of(FriendlyByteBuf::writeInt, FriendlyByteBuf::readInt);
	StreamCodec<FriendlyByteBuf, Float> FLOAT = StreamCodec.of(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat);
	StreamCodec<FriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(FriendlyByteBuf::writeUtf, FriendlyByteBuf::readUtf);

	/**
	 * Sends the entry's location as text, whereas the game sends its numeric registry id.
	 */
	static <T> StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holderRegistry(ResourceKey<? extends Registry<T>> key) {
		return StreamCodec.of(
				(buf, holder) -> buf.writeResourceLocation(holder.unwrapKey().orElseThrow(() -> new IllegalStateException("Unregistered holder " + holder)).location()),
				buf -> buf.registryAccess().registryOrThrow(key).getHolder(buf.readResourceLocation())
						.orElseThrow(() -> new IllegalStateException("Unknown entry in " + key.location())));
	}
}
