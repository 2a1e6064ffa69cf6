// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.sounds;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location, Optional<Float> fixedRange) {
	/**
	 * Only the location; fixedRange is dropped, unlike the game's sound_id and range record.
	 */
	public static final Codec<SoundEvent> DIRECT_CODEC = ResourceLocation.CODEC.xmap(SoundEvent::createVariableRangeEvent, SoundEvent::getLocation);
	public static final Codec<Holder<SoundEvent>> CODEC = Codec.lazyInitialized(() -> Codec.either(
			BuiltInRegistries.SOUND_EVENT.holderByNameCodec(), DIRECT_CODEC.fieldOf("sound_id").codec())
			.xmap(either -> either.map(h -> h, Holder::direct),
					h -> h.unwrapKey().isPresent() ? Either.left(h) : Either.right(h.value())));

	public static SoundEvent createVariableRangeEvent(ResourceLocation location) {
		return new SoundEvent(location, Optional.empty());
	}

	public ResourceLocation getLocation() {
		return location;
	}
}
