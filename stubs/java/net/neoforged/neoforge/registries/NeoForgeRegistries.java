// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.*;

public class NeoForgeRegistries {
	public static final Registry<EntityDataSerializer<?>> ENTITY_DATA_SERIALIZERS = BuiltInRegistries.registerSimple(Keys.ENTITY_DATA_SERIALIZERS);

	public static final class Keys {
		public static final ResourceKey<Registry<EntityDataSerializer<?>>> ENTITY_DATA_SERIALIZERS = key("entity_data_serializers");

		private static <T> ResourceKey<Registry<T>> key(String name) {
			return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", name));
		}
	}
}
