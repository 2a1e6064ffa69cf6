// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.Codec;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class DataPackRegistryEvent extends Event implements IModBusEvent {
	public static class NewRegistry extends DataPackRegistryEvent {
		private final List<DataPackRegistryData<?>> registries = new ArrayList<>();

		public <T> void dataPackRegistry(ResourceKey<Registry<T>> key, Codec<T> codec, @Nullable Codec<T> networkCodec) {
			registries.add(new DataPackRegistryData<>(key, codec, networkCodec));
		}

		public List<DataPackRegistryData<?>> getRegistries() {
			return registries;
		}
	}

	public record DataPackRegistryData<T>(ResourceKey<Registry<T>> key, Codec<T> codec, @Nullable Codec<T> networkCodec) {
	}
}
