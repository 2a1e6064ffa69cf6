// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> MOSS_REPLACEABLE = create(ResourceLocation.withDefaultNamespace("moss_replaceable"));
	public static final TagKey<Block> MINEABLE_WITH_AXE = create(ResourceLocation.withDefaultNamespace("mineable/axe"));
	public static final TagKey<Block> MINEABLE_WITH_HOE = create(ResourceLocation.withDefaultNamespace("mineable/hoe"));
	public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create(ResourceLocation.withDefaultNamespace("mineable/pickaxe"));
	public static final TagKey<Block> MINEABLE_WITH_SHOVEL = create(ResourceLocation.withDefaultNamespace("mineable/shovel"));

	public static TagKey<Block> create(ResourceLocation name) {
		return TagKey.create(Registries.BLOCK, name);
	}
}
