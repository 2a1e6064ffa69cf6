// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().air().noCollission().replaceable()));
	public static final Block STONE = simple("stone", 1.5F);
	public static final Block FIRE = register("fire", new FireBlock(BlockBehaviour.Properties.of().noCollission().instabreak()));
	public static final Block FLOWER_POT = register("flower_pot", new FlowerPotBlock(null, () -> AIR, BlockBehaviour.Properties.of().instabreak()));

	public static final Block COPPER_BLOCK = simple("copper_block", 3.0F);
	public static final Block EXPOSED_COPPER = simple("exposed_copper", 3.0F);
	public static final Block WEATHERED_COPPER = simple("weathered_copper", 3.0F);
	public static final Block OXIDIZED_COPPER = simple("oxidized_copper", 3.0F);
	public static final Block WAXED_COPPER_BLOCK = simple("waxed_copper_block", 3.0F);
	public static final Block WAXED_EXPOSED_COPPER = simple("waxed_exposed_copper", 3.0F);
	public static final Block WAXED_WEATHERED_COPPER = simple("waxed_weathered_copper", 3.0F);
	public static final Block WAXED_OXIDIZED_COPPER = simple("waxed_oxidized_copper", 3.0F);
	public static final Block LIGHTNING_ROD = register("lightning_rod", new LightningRodBlock(BlockBehaviour.Properties.of().strength(3.0F).noOcclusion()));
	public static final Block OAK_PLANKS = wood("oak_planks", MapColor.COLOR_BROWN);
	public static final Block SPRUCE_LOG = wood("spruce_log", MapColor.COLOR_BROWN);
	public static final Block BIRCH_PLANKS = wood("birch_planks", MapColor.COLOR_YELLOW);
	public static final Block JUNGLE_LOG = wood("jungle_log", MapColor.COLOR_BROWN);
	public static final Block ACACIA_PLANKS = wood("acacia_planks", MapColor.COLOR_ORANGE);
	public static final Block DARK_OAK_LOG = wood("dark_oak_log", MapColor.COLOR_BROWN);
	public static final Block MANGROVE_LOG = wood("mangrove_log", MapColor.TERRACOTTA_ORANGE);
	public static final Block CHERRY_PLANKS = wood("cherry_planks", MapColor.COLOR_PINK);
	public static final Block BAMBOO_PLANKS = wood("bamboo_planks", MapColor.COLOR_YELLOW);

	public static final Block DIRT = simple("dirt", 0.5F);
	public static final Block GRASS_BLOCK = simple("grass_block", 0.6F);
	public static final Block FARMLAND = simple("farmland", 0.6F);
	public static final Block SAND = simple("sand", 0.5F);
	public static final Block RED_SAND = simple("red_sand", 0.5F);
	public static final Block CACTUS = register("cactus", new CactusBlock(BlockBehaviour.Properties.of().randomTicks().strength(0.4F)));
	/**
	 * A plain Block with a water fluid state, not the game's LiquidBlock.
	 */
	public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.of().noCollission().replaceable()) {
		protected FluidState getFluidState(BlockState state) {
			return Fluids.WATER.getSource(false);
		}
	});

	static {
		// These all get strength 0 in this stub, unlike the game's values. MOSS_REPLACEABLE holds
		// only stone, dirt and grass here, while the game's tag comes from data and is larger.
		List.of("suspicious_sand", "terracotta", "white_terracotta", "orange_terracotta", "magenta_terracotta",
				"light_blue_terracotta", "yellow_terracotta", "lime_terracotta", "pink_terracotta", "gray_terracotta",
				"light_gray_terracotta", "cyan_terracotta", "purple_terracotta", "blue_terracotta", "brown_terracotta",
				"green_terracotta", "red_terracotta", "black_terracotta", "coarse_dirt", "rooted_dirt", "podzol", "soul_sand", "soul_soil").forEach(name -> simple(name, 0.0F));
		((MappedRegistry<Block>) BuiltInRegistries.BLOCK).bindTag(BlockTags.MOSS_REPLACEABLE,
				Stream.of(STONE, DIRT, GRASS_BLOCK).map(BuiltInRegistries.BLOCK::wrapAsHolder).toList());
	}

	public static Boolean ocelotOrParrot(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> type) {
		String name = BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath();
		return name.equals("ocelot") || name.equals("parrot");
	}

	public static Boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> type) {
		return false;
	}

	private static Block simple(String name, float strength) {
		return register(name, new Block(BlockBehaviour.Properties.of().strength(strength)));
	}

	private static Block wood(String name, MapColor color) {
		return register(name, new Block(BlockBehaviour.Properties.of().mapColor(color).strength(2.0F, 3.0F).ignitedByLava()));
	}

	public static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, name, block);
	}
}
