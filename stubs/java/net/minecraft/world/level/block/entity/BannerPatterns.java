// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class BannerPatterns {
	private static final MappedRegistry<BannerPattern> REGISTRY = new MappedRegistry<>(Registries.BANNER_PATTERN);
	public static final ResourceKey<BannerPattern> BORDURE_INDENTED = register("bordure_indented");
	public static final ResourceKey<BannerPattern> FIELD_MASONED = register("field_masoned");

	static {
		// Patterns live in a built-in registry here, while Minecraft supplies banner patterns
		// through a data-driven registry.
		Registry.register(BuiltInRegistries.REGISTRY, Registries.BANNER_PATTERN.location(), REGISTRY);
	}

	private static ResourceKey<BannerPattern> register(String name) {
		ResourceKey<BannerPattern> key = ResourceKey.create(Registries.BANNER_PATTERN, ResourceLocation.withDefaultNamespace(name));
		REGISTRY.register(key, new BannerPattern(key.location(), "block.minecraft.banner." + name));
		return key;
	}
}
