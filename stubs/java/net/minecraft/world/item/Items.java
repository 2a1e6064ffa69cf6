// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.*;

public class Items {
	public static final Item AIR = registerBlock(Blocks.AIR);
	public static final Item STONE = registerBlock(Blocks.STONE);
	public static final Item FLOWER_POT = registerBlock(Blocks.FLOWER_POT);
	/**
	 * Each of these is a bare Item with default properties. In the game many are block items,
	 * tools, armor, spawn eggs, throwables, or items with food, durability or stack-size
	 * components. Here they have none of that behaviour: for example, using a stick-registered
	 * spawn egg spawns nothing, and the stone tools mine at hand speed.
	 */
	public static final Item STICK = registerItem("stick");
	public static final Item SNOWBALL = registerItem("snowball");
	public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));
	public static final Item BEEF = registerItem("beef");
	public static final Item CARROT = registerItem("carrot");
	public static final Item COD = registerItem("cod");
	public static final Item EGG = registerItem("egg");
	public static final Item SALMON = registerItem("salmon");
	public static final Item WHEAT = registerItem("wheat");
	public static final Item WHEAT_SEEDS = registerItem("wheat_seeds");
	public static final Item WOLF_ARMOR = registerItem("wolf_armor");
	public static final Item AMETHYST_SHARD = registerItem("amethyst_shard");
	public static final Item BEETROOT = registerItem("beetroot");
	public static final Item BREEZE_SPAWN_EGG = registerItem("breeze_spawn_egg");
	public static final Item BUNDLE = registerItem("bundle");
	public static final Item CHAIN = registerItem("chain");
	public static final Item CHERRY_BUTTON = registerItem("cherry_button");
	public static final Item CHERRY_CHEST_BOAT = registerItem("cherry_chest_boat");
	public static final Item CHERRY_HANGING_SIGN = registerItem("cherry_hanging_sign");
	public static final Item CHERRY_LEAVES = registerItem("cherry_leaves");
	public static final Item CHERRY_LOG = registerItem("cherry_log");
	public static final Item CHERRY_SAPLING = registerItem("cherry_sapling");
	public static final Item CHEST = registerItem("chest");
	public static final Item CHISELED_BOOKSHELF = registerItem("chiseled_bookshelf");
	public static final Item COPPER_BULB = registerItem("copper_bulb");
	public static final Item COPPER_INGOT = registerItem("copper_ingot");
	public static final Item CUT_COPPER_SLAB = registerItem("cut_copper_slab");
	public static final Item ENDER_EYE = registerItem("ender_eye");
	public static final Item EXPOSED_COPPER_BULB = registerItem("exposed_copper_bulb");
	public static final Item EXPOSED_CUT_COPPER_SLAB = registerItem("exposed_cut_copper_slab");
	public static final Item FERN = registerItem("fern");
	public static final Item GHAST_SPAWN_EGG = registerItem("ghast_spawn_egg");
	public static final Item HONEYCOMB = registerItem("honeycomb");
	public static final Item HONEY_BLOCK = registerItem("honey_block");
	public static final Item IRON_TRAPDOOR = registerItem("iron_trapdoor");
	public static final Item LARGE_FERN = registerItem("large_fern");
	public static final Item LEATHER_BOOTS = registerItem("leather_boots");
	public static final Item LEATHER_HORSE_ARMOR = registerItem("leather_horse_armor");
	public static final Item LIGHTNING_ROD = registerItem("lightning_rod");
	public static final Item MOSS_CARPET = registerItem("moss_carpet");
	public static final Item MUD_BRICK_WALL = registerItem("mud_brick_wall");
	public static final Item MUSIC_DISC_PIGSTEP = registerItem("music_disc_pigstep");
	public static final Item NETHER_BRICK = registerItem("nether_brick");
	public static final Item OXIDIZED_COPPER_BULB = registerItem("oxidized_copper_bulb");
	public static final Item OXIDIZED_CUT_COPPER_SLAB = registerItem("oxidized_cut_copper_slab");
	public static final Item PHANTOM_MEMBRANE = registerItem("phantom_membrane");
	public static final Item PINK_PETALS = registerItem("pink_petals");
	public static final Item RED_DYE = registerItem("red_dye");
	public static final Item SADDLE = registerItem("saddle");
	public static final Item SNIFFER_EGG = registerItem("sniffer_egg");
	public static final Item SOUL_LANTERN = registerItem("soul_lantern");
	public static final Item SOUL_TORCH = registerItem("soul_torch");
	public static final Item SPORE_BLOSSOM = registerItem("spore_blossom");
	public static final Item STONE_AXE = registerItem("stone_axe");
	public static final Item STONE_HOE = registerItem("stone_hoe");
	public static final Item STONE_SWORD = registerItem("stone_sword");
	public static final Item TORCHFLOWER = registerItem("torchflower");
	public static final Item TRIAL_SPAWNER = registerItem("trial_spawner");
	public static final Item WAXED_COPPER_BULB = registerItem("waxed_copper_bulb");
	public static final Item WAXED_CUT_COPPER_SLAB = registerItem("waxed_cut_copper_slab");
	public static final Item WAXED_EXPOSED_COPPER_BULB = registerItem("waxed_exposed_copper_bulb");
	public static final Item WAXED_EXPOSED_CUT_COPPER_SLAB = registerItem("waxed_exposed_cut_copper_slab");
	public static final Item WAXED_OXIDIZED_COPPER_BULB = registerItem("waxed_oxidized_copper_bulb");
	public static final Item WAXED_OXIDIZED_CUT_COPPER_SLAB = registerItem("waxed_oxidized_cut_copper_slab");
	public static final Item WAXED_WEATHERED_COPPER_BULB = registerItem("waxed_weathered_copper_bulb");
	public static final Item WAXED_WEATHERED_CUT_COPPER_SLAB = registerItem("waxed_weathered_cut_copper_slab");
	public static final Item WEATHERED_COPPER_BULB = registerItem("weathered_copper_bulb");
	public static final Item WEATHERED_CUT_COPPER_SLAB = registerItem("weathered_cut_copper_slab");

	public static Item registerBlock(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
	}

	private static Item registerItem(String name) {
		return register(name, new Item(new Item.Properties()));
	}

	public static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, name, item);
	}
}
