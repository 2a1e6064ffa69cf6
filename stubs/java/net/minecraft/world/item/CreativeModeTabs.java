// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import static net.minecraft.world.item.Items.*;

public class CreativeModeTabs {
	/**
	 * Each tab here holds only a few items, far fewer than the game's tabs.
	 */
	public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks", List.of(
			CHERRY_BUTTON, MUD_BRICK_WALL, IRON_TRAPDOOR,
			CUT_COPPER_SLAB, COPPER_BULB, EXPOSED_CUT_COPPER_SLAB, EXPOSED_COPPER_BULB,
			WEATHERED_CUT_COPPER_SLAB, WEATHERED_COPPER_BULB, OXIDIZED_CUT_COPPER_SLAB, OXIDIZED_COPPER_BULB,
			WAXED_CUT_COPPER_SLAB, WAXED_COPPER_BULB, WAXED_EXPOSED_CUT_COPPER_SLAB, WAXED_EXPOSED_COPPER_BULB,
			WAXED_WEATHERED_CUT_COPPER_SLAB, WAXED_WEATHERED_COPPER_BULB, WAXED_OXIDIZED_CUT_COPPER_SLAB,
			WAXED_OXIDIZED_COPPER_BULB));
	public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = register("natural_blocks", List.of(
			MOSS_CARPET, CHERRY_LOG, CHERRY_LEAVES, CHERRY_SAPLING, FERN, LARGE_FERN,
			TORCHFLOWER, PINK_PETALS, SPORE_BLOSSOM, HONEY_BLOCK, SNIFFER_EGG));
	public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = register("functional_blocks", List.of(
			SOUL_TORCH, SOUL_LANTERN, CHAIN, CHEST, CHISELED_BOOKSHELF, CHERRY_HANGING_SIGN,
			LIGHTNING_ROD, ENDER_EYE));
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities", List.of(
			STONE_HOE, SADDLE, CHERRY_CHEST_BOAT, MUSIC_DISC_PIGSTEP));
	public static final ResourceKey<CreativeModeTab> COMBAT = register("combat", List.of(
			STONE_SWORD, STONE_AXE, LEATHER_BOOTS, LEATHER_HORSE_ARMOR, EGG));
	public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = register("food_and_drinks", List.of(BEETROOT));
	public static final ResourceKey<CreativeModeTab> INGREDIENTS = register("ingredients", List.of(
			AMETHYST_SHARD, NETHER_BRICK, HONEYCOMB, EGG, PHANTOM_MEMBRANE));
	public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = register("spawn_eggs", List.of(
			TRIAL_SPAWNER, BREEZE_SPAWN_EGG, GHAST_SPAWN_EGG));

	private static ResourceKey<CreativeModeTab> register(String name, List<ItemLike> entries) {
		ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, new CreativeModeTab(entries));
		return key;
	}

	/**
	 * Rebuilds every tab on each call, whereas the game takes feature flags, permissions and
	 * registries and rebuilds only when these change.
	 */
	public static void tryRebuildTabContents(IEventBus modBus) {
		BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> tab.buildContents(modBus));
	}
}
