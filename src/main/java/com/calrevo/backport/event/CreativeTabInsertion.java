/*
 * Adds the backported blocks and items to eight vanilla creative tabs as each tab's contents are
 * built. buildContents gets one event per tab and picks a per-tab method by the tab's key. Each
 * per-tab method makes a series of insertAfter calls, and tabs with other keys are left untouched.
 * Calls that share the local last form a chain: each call's return value becomes the next call's
 * anchor, so a group lands in written order directly behind one vanilla entry.
 */
package com.calrevo.backport.event;

import com.calrevo.backport.ContentBackport;
import com.calrevo.backport.world.item.BackportedItems;
import com.calrevo.backport.world.level.block.BackportedBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/**
 * Places backported blocks and items into their vanilla creative tabs.
 * <p>
 * Each entry is inserted right after an anchor item; chained insertions use the previously
 * inserted entry as the next anchor. A missing anchor falls back to appending at the tab's end
 * via {@link BuildCreativeModeTabContentsEvent#accept}.
 */
@EventBusSubscriber(modid = "backport", bus = EventBusSubscriber.Bus.MOD)
public final class CreativeTabInsertion {
    /**
     * Holds only static handlers, so no instance is ever created.
     */
    private CreativeTabInsertion() {}

    /**
     * Runs once for every tab whose contents are being built, so each per-tab method adds its
     * entries once per build of that tab.
     */
    @SubscribeEvent
    public static void buildContents(final BuildCreativeModeTabContentsEvent event) {
        // The key is compared with == below, so dispatch works only when the event hands back the
        // same key instances as the CreativeModeTabs constants; a key that matches no branch falls
        // through with no entries added.
        final var tab = event.getTabKey();
        if (tab == CreativeModeTabs.BUILDING_BLOCKS) {
            buildingBlocks(event);
        } else if (tab == CreativeModeTabs.NATURAL_BLOCKS) {
            naturalBlocks(event);
        } else if (tab == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            functionalBlocks(event);
        } else if (tab == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            toolsAndUtilities(event);
        } else if (tab == CreativeModeTabs.COMBAT) {
            combat(event);
        } else if (tab == CreativeModeTabs.FOOD_AND_DRINKS) {
            foodAndDrinks(event);
        } else if (tab == CreativeModeTabs.INGREDIENTS) {
            ingredients(event);
        } else if (tab == CreativeModeTabs.SPAWN_EGGS) {
            spawnEggs(event);
        }
    }

    private static void buildingBlocks(final BuildCreativeModeTabContentsEvent event) {
        // Iron chain is placed in two tabs: here after the iron trapdoor, and in the functional
        // tab after the vanilla chain.
        insertAfter(event, Items.IRON_TRAPDOOR, BackportedBlocks.IRON_CHAIN.get());
        // pale oak wood set follows the cherry wood set
        ItemLike last = Items.CHERRY_BUTTON;
        // Chaining keeps written order: the log goes after the cherry button, then the wood goes
        // after the log, giving button, log, wood, stripped log and so on. Anchoring every call on
        // the button instead would stack them in reverse.
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_LOG.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_WOOD.get());
        last = insertAfter(event, last, BackportedBlocks.STRIPPED_PALE_OAK_LOG.get());
        last = insertAfter(event, last, BackportedBlocks.STRIPPED_PALE_OAK_WOOD.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_PLANKS.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_STAIRS.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_SLAB.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_FENCE.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_FENCE_GATE.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_DOOR.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_TRAPDOOR.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_PRESSURE_PLATE.get());
        // The chain's last return value is dropped because last is reassigned to a new vanilla
        // anchor on the next line.
        insertAfter(event, last, BackportedBlocks.PALE_OAK_BUTTON.get());
        // Starts a separate chain, so the resin brick set sits after the mud brick wall
        // independently of where the pale oak set landed.
        last = Items.MUD_BRICK_WALL;
        last = insertAfter(event, last, BackportedBlocks.RESIN_BRICKS.get());
        last = insertAfter(event, last, BackportedBlocks.RESIN_BRICK_STAIRS.get());
        last = insertAfter(event, last, BackportedBlocks.RESIN_BRICK_SLAB.get());
        last = insertAfter(event, last, BackportedBlocks.RESIN_BRICK_WALL.get());
        insertAfter(event, last, BackportedBlocks.CHISELED_RESIN_BRICKS.get());
        // copper bars follow each cut copper slab, copper chains each copper bulb
        insertAfter(event, Items.CUT_COPPER_SLAB, BackportedBlocks.COPPER_BARS.get());
        // Each pair anchors on a vanilla entry of the same oxidation and wax stage, so these
        // sixteen calls do not depend on one another and could run in any order.
        insertAfter(event, Items.COPPER_BULB, BackportedBlocks.COPPER_CHAIN.get());
        insertAfter(event, Items.EXPOSED_CUT_COPPER_SLAB, BackportedBlocks.EXPOSED_COPPER_BARS.get());
        insertAfter(event, Items.EXPOSED_COPPER_BULB, BackportedBlocks.EXPOSED_COPPER_CHAIN.get());
        insertAfter(event, Items.WEATHERED_CUT_COPPER_SLAB, BackportedBlocks.WEATHERED_COPPER_BARS.get());
        insertAfter(event, Items.WEATHERED_COPPER_BULB, BackportedBlocks.WEATHERED_COPPER_CHAIN.get());
        insertAfter(event, Items.OXIDIZED_CUT_COPPER_SLAB, BackportedBlocks.OXIDIZED_COPPER_BARS.get());
        insertAfter(event, Items.OXIDIZED_COPPER_BULB, BackportedBlocks.OXIDIZED_COPPER_CHAIN.get());
        insertAfter(event, Items.WAXED_CUT_COPPER_SLAB, BackportedBlocks.WAXED_COPPER_BARS.get());
        insertAfter(event, Items.WAXED_COPPER_BULB, BackportedBlocks.WAXED_COPPER_CHAIN.get());
        insertAfter(event, Items.WAXED_EXPOSED_CUT_COPPER_SLAB, BackportedBlocks.WAXED_EXPOSED_COPPER_BARS.get());
        insertAfter(event, Items.WAXED_EXPOSED_COPPER_BULB, BackportedBlocks.WAXED_EXPOSED_COPPER_CHAIN.get());
        insertAfter(event, Items.WAXED_WEATHERED_CUT_COPPER_SLAB, BackportedBlocks.WAXED_WEATHERED_COPPER_BARS.get());
        insertAfter(event, Items.WAXED_WEATHERED_COPPER_BULB, BackportedBlocks.WAXED_WEATHERED_COPPER_CHAIN.get());
        insertAfter(event, Items.WAXED_OXIDIZED_CUT_COPPER_SLAB, BackportedBlocks.WAXED_OXIDIZED_COPPER_BARS.get());
        insertAfter(event, Items.WAXED_OXIDIZED_COPPER_BULB, BackportedBlocks.WAXED_OXIDIZED_COPPER_CHAIN.get());
    }

    private static void naturalBlocks(final BuildCreativeModeTabContentsEvent event) {
        // Pale moss block, carpet and hanging moss follow the vanilla moss carpet in that order.
        ItemLike last = Items.MOSS_CARPET;
        last = insertAfter(event, last, BackportedBlocks.PALE_MOSS_BLOCK.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_MOSS_CARPET.get());
        insertAfter(event, last, BackportedBlocks.PALE_HANGING_MOSS.get());
        // The same pale oak log item that the building tab chains after the cherry button also
        // goes here, after the cherry log. Each tab gets its own stack.
        insertAfter(event, Items.CHERRY_LOG, BackportedBlocks.PALE_OAK_LOG.get());
        insertAfter(event, Items.CHERRY_LEAVES, BackportedBlocks.PALE_OAK_LEAVES.get());
        insertAfter(event, Items.CHERRY_SAPLING, BackportedBlocks.PALE_OAK_SAPLING.get());
        // Short dry grass then bush follow the fern. Tall dry grass is anchored separately below,
        // after the large fern.
        last = Items.FERN;
        last = insertAfter(event, last, BackportedBlocks.SHORT_DRY_GRASS.get());
        insertAfter(event, last, BackportedBlocks.BUSH.get());
        last = Items.TORCHFLOWER;
        last = insertAfter(event, last, BackportedBlocks.CACTUS_FLOWER.get());
        last = insertAfter(event, last, BackportedBlocks.CLOSED_EYEBLOSSOM.get());
        insertAfter(event, last, BackportedBlocks.OPEN_EYEBLOSSOM.get());
        last = Items.PINK_PETALS;
        last = insertAfter(event, last, BackportedBlocks.WILDFLOWERS.get());
        insertAfter(event, last, BackportedBlocks.LEAF_LITTER.get());
        // The calls from here down are single insertions. Each one anchors directly on a vanilla
        // entry and does not continue any chain.
        insertAfter(event, Items.SPORE_BLOSSOM, BackportedBlocks.FIREFLY_BUSH.get());
        insertAfter(event, Items.LARGE_FERN, BackportedBlocks.TALL_DRY_GRASS.get());
        insertAfter(event, Items.HONEY_BLOCK, BackportedBlocks.RESIN_BLOCK.get());
        insertAfter(event, Items.SNIFFER_EGG, BackportedBlocks.DRIED_GHAST.get());
    }

    private static void functionalBlocks(final BuildCreativeModeTabContentsEvent event) {
        // This must run before the copper chain chain further down, because that chain anchors on
        // the iron chain. If this call is moved after it, the iron chain is not yet among the
        // parent entries, and each copper chain falls back to being appended with a warning.
        insertAfter(event, Items.CHAIN, BackportedBlocks.IRON_CHAIN.get());
        ItemLike last = Items.SOUL_TORCH;
        // The copper torch's return value is discarded, since last is reset to the soul lantern
        // next.
        insertAfter(event, last, BackportedBlocks.COPPER_TORCH.get());
        last = Items.SOUL_LANTERN;
        // Lanterns alternate each plain stage with its waxed twin: copper, waxed copper, exposed,
        // waxed exposed, and so on.
        last = insertAfter(event, last, BackportedBlocks.COPPER_LANTERN.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_COPPER_LANTERN.get());
        last = insertAfter(event, last, BackportedBlocks.EXPOSED_COPPER_LANTERN.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_EXPOSED_COPPER_LANTERN.get());
        last = insertAfter(event, last, BackportedBlocks.WEATHERED_COPPER_LANTERN.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_WEATHERED_COPPER_LANTERN.get());
        last = insertAfter(event, last, BackportedBlocks.OXIDIZED_COPPER_LANTERN.get());
        insertAfter(event, last, BackportedBlocks.WAXED_OXIDIZED_COPPER_LANTERN.get());
        // copper chains follow the iron chain inserted above
        last = BackportedBlocks.IRON_CHAIN.get();
        last = insertAfter(event, last, BackportedBlocks.COPPER_CHAIN.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_COPPER_CHAIN.get());
        last = insertAfter(event, last, BackportedBlocks.EXPOSED_COPPER_CHAIN.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_EXPOSED_COPPER_CHAIN.get());
        last = insertAfter(event, last, BackportedBlocks.WEATHERED_COPPER_CHAIN.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_WEATHERED_COPPER_CHAIN.get());
        last = insertAfter(event, last, BackportedBlocks.OXIDIZED_COPPER_CHAIN.get());
        insertAfter(event, last, BackportedBlocks.WAXED_OXIDIZED_COPPER_CHAIN.get());
        last = Items.CHISELED_BOOKSHELF;
        // Twelve shelves in wood-type order follow the chiseled bookshelf, each one anchored on
        // the shelf before it.
        last = insertAfter(event, last, BackportedBlocks.OAK_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.SPRUCE_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.BIRCH_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.JUNGLE_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.ACACIA_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.DARK_OAK_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.MANGROVE_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.CHERRY_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.PALE_OAK_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.BAMBOO_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.CRIMSON_SHELF.get());
        last = insertAfter(event, last, BackportedBlocks.WARPED_SHELF.get());
        last = Items.CHEST;
        // Unlike the lanterns, chests list all four unwaxed stages first and then all four waxed
        // stages.
        last = insertAfter(event, last, BackportedBlocks.COPPER_CHEST.get());
        last = insertAfter(event, last, BackportedBlocks.EXPOSED_COPPER_CHEST.get());
        last = insertAfter(event, last, BackportedBlocks.WEATHERED_COPPER_CHEST.get());
        last = insertAfter(event, last, BackportedBlocks.OXIDIZED_COPPER_CHEST.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_COPPER_CHEST.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_EXPOSED_COPPER_CHEST.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_WEATHERED_COPPER_CHEST.get());
        insertAfter(event, last, BackportedBlocks.WAXED_OXIDIZED_COPPER_CHEST.get());
        last = Items.CHERRY_HANGING_SIGN;
        // The hanging sign comes from BackportedItems, not BackportedBlocks, and chains after the
        // pale oak sign.
        last = insertAfter(event, last, BackportedItems.PALE_OAK_SIGN.get());
        insertAfter(event, last, BackportedItems.PALE_OAK_HANGING_SIGN.get());
        last = Items.LIGHTNING_ROD;
        // The vanilla lightning rod serves as the plain unwaxed stage, so only the other seven
        // rods are added after it.
        last = insertAfter(event, last, BackportedBlocks.EXPOSED_LIGHTNING_ROD.get());
        last = insertAfter(event, last, BackportedBlocks.WEATHERED_LIGHTNING_ROD.get());
        last = insertAfter(event, last, BackportedBlocks.OXIDIZED_LIGHTNING_ROD.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_LIGHTNING_ROD.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_EXPOSED_LIGHTNING_ROD.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_WEATHERED_LIGHTNING_ROD.get());
        insertAfter(event, last, BackportedBlocks.WAXED_OXIDIZED_LIGHTNING_ROD.get());
        last = Items.ENDER_EYE;
        // Statues use the same order as the chests: four unwaxed stages followed by four waxed.
        last = insertAfter(event, last, BackportedBlocks.COPPER_GOLEM_STATUE.get());
        last = insertAfter(event, last, BackportedBlocks.EXPOSED_COPPER_GOLEM_STATUE.get());
        last = insertAfter(event, last, BackportedBlocks.WEATHERED_COPPER_GOLEM_STATUE.get());
        last = insertAfter(event, last, BackportedBlocks.OXIDIZED_COPPER_GOLEM_STATUE.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_COPPER_GOLEM_STATUE.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_EXPOSED_COPPER_GOLEM_STATUE.get());
        last = insertAfter(event, last, BackportedBlocks.WAXED_WEATHERED_COPPER_GOLEM_STATUE.get());
        insertAfter(event, last, BackportedBlocks.WAXED_OXIDIZED_COPPER_GOLEM_STATUE.get());
    }

    private static void toolsAndUtilities(final BuildCreativeModeTabContentsEvent event) {
        // Copper tools go after the stone hoe as shovel, pickaxe, axe, hoe. The copper axe also
        // goes into the combat tab after the stone axe.
        ItemLike last = Items.STONE_HOE;
        last = insertAfter(event, last, BackportedItems.COPPER_SHOVEL.get());
        last = insertAfter(event, last, BackportedItems.COPPER_PICKAXE.get());
        last = insertAfter(event, last, BackportedItems.COPPER_AXE.get());
        insertAfter(event, last, BackportedItems.COPPER_HOE.get());
        last = Items.SADDLE;
        // Sixteen harnesses follow the saddle in the order written here. The bundles further down
        // use a different color order.
        last = insertAfter(event, last, BackportedItems.WHITE_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.ORANGE_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.MAGENTA_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.LIGHT_BLUE_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.YELLOW_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.LIME_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.PINK_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.GRAY_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.LIGHT_GRAY_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.CYAN_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.PURPLE_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.BLUE_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.BROWN_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.GREEN_HARNESS.get());
        last = insertAfter(event, last, BackportedItems.RED_HARNESS.get());
        insertAfter(event, last, BackportedItems.BLACK_HARNESS.get());
        last = Items.CHERRY_CHEST_BOAT;
        last = insertAfter(event, last, BackportedItems.PALE_OAK_BOAT.get());
        insertAfter(event, last, BackportedItems.PALE_OAK_CHEST_BOAT.get());
        last = Items.MUSIC_DISC_PIGSTEP;
        // The two discs chain after Pigstep, with Tears first.
        last = insertAfter(event, last, BackportedItems.MUSIC_DISC_TEARS.get());
        insertAfter(event, last, BackportedItems.MUSIC_DISC_LAVA_CHICKEN.get());
        last = Items.BUNDLE;
        last = insertAfter(event, last, BackportedItems.WHITE_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.LIGHT_GRAY_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.GRAY_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.BLACK_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.BROWN_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.RED_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.ORANGE_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.YELLOW_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.LIME_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.GREEN_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.CYAN_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.LIGHT_BLUE_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.BLUE_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.PURPLE_BUNDLE.get());
        last = insertAfter(event, last, BackportedItems.MAGENTA_BUNDLE.get());
        insertAfter(event, last, BackportedItems.PINK_BUNDLE.get());
    }

    private static void combat(final BuildCreativeModeTabContentsEvent event) {
        // Copper sword and copper axe each follow their stone counterpart, and the armor pieces
        // chain after leather boots.
        insertAfter(event, Items.STONE_SWORD, BackportedItems.COPPER_SWORD.get());
        insertAfter(event, Items.STONE_AXE, BackportedItems.COPPER_AXE.get());
        ItemLike last = Items.LEATHER_BOOTS;
        last = insertAfter(event, last, BackportedItems.COPPER_HELMET.get());
        last = insertAfter(event, last, BackportedItems.COPPER_CHESTPLATE.get());
        last = insertAfter(event, last, BackportedItems.COPPER_LEGGINGS.get());
        insertAfter(event, last, BackportedItems.COPPER_BOOTS.get());
        insertAfter(event, Items.LEATHER_HORSE_ARMOR, BackportedItems.COPPER_HORSE_ARMOR.get());
        // Both eggs are also added to the ingredients tab with the same chain. Each tab's event is
        // handled on its own.
        last = Items.EGG;
        last = insertAfter(event, last, BackportedItems.BROWN_EGG.get());
        insertAfter(event, last, BackportedItems.BLUE_EGG.get());
    }

    private static void foodAndDrinks(final BuildCreativeModeTabContentsEvent event) {
        // The block is turned into its item before insertion. That item is then wrapped in an
        // ItemStack, like every other entry.
        insertAfter(event, Items.BEETROOT, BackportedBlocks.GOLDEN_DANDELION.get().asItem());
    }

    private static void ingredients(final BuildCreativeModeTabContentsEvent event) {
        insertAfter(event, Items.AMETHYST_SHARD, BackportedItems.COPPER_NUGGET.get());
        ItemLike last = Items.EGG;
        last = insertAfter(event, last, BackportedItems.BROWN_EGG.get());
        insertAfter(event, last, BackportedItems.BLUE_EGG.get());
        // Resin clump comes from BackportedBlocks even though it lands in the ingredients tab.
        // Resin brick follows the nether brick.
        insertAfter(event, Items.HONEYCOMB, BackportedBlocks.RESIN_CLUMP.get());
        insertAfter(event, Items.NETHER_BRICK, BackportedItems.RESIN_BRICK.get());
        last = Items.PHANTOM_MEMBRANE;
        // The two banner patterns chain after the phantom membrane, with field masoned first.
        last = insertAfter(event, last, BackportedItems.FIELD_MASONED_BANNER_PATTERN.get());
        insertAfter(event, last, BackportedItems.BORDURE_INDENTED_BANNER_PATTERN.get());
    }

    private static void spawnEggs(final BuildCreativeModeTabContentsEvent event) {
        // The creaking heart block goes into the spawn egg tab after the trial spawner. The two
        // spawn eggs follow the breeze and ghast eggs.
        insertAfter(event, Items.TRIAL_SPAWNER, BackportedBlocks.CREAKING_HEART.get());
        insertAfter(event, Items.BREEZE_SPAWN_EGG, BackportedItems.CREAKING_SPAWN_EGG.get());
        insertAfter(event, Items.GHAST_SPAWN_EGG, BackportedItems.HAPPY_GHAST_SPAWN_EGG.get());
    }

    /**
     * Inserts {@code inserted} after {@code anchor}, or appends it when the anchor is not in the tab.
     *
     * @return the inserted entry, to be used as the next anchor in a chain
     */
    private static ItemLike insertAfter(final BuildCreativeModeTabContentsEvent event, final ItemLike anchor, final ItemLike inserted) {
        // Builds stacks of one item with default components. The anchor check uses
        // isSameItemSameComponents, which ignores count, so a tab entry for the same item with
        // different components will not match.
        final var anchorStack = new ItemStack(anchor);
        final var insertedStack = new ItemStack(inserted);
        // Scans the parent entries linearly on every call, so a tab with n entries and k
        // insertions costs about n times k comparisons. Entries appended by accept earlier in the
        // same event are part of this scan, which lets a chain keep anchoring on them.
        final boolean anchorPresent = event.getParentEntries().stream()
                .anyMatch(s -> ItemStack.isSameItemSameComponents(s, anchorStack));

        if (anchorPresent) {
            // Puts the new stack right after the anchor in both the tab itself and the search tab.
            event.insertAfter(anchorStack, insertedStack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else {
            // Logs the registry ids of the anchor and the new entry along with the tab location,
            // so a misplaced entry can be traced to its anchor.
            ContentBackport.LOGGER.warn("Creative tab anchor {} not present in tab {}; appending {} instead",
                    BuiltInRegistries.ITEM.getKey(anchor.asItem()),
                    event.getTabKey().location(),
                    BuiltInRegistries.ITEM.getKey(inserted.asItem()));
            // Appends at the end of the tab with the same visibility as a normal insertion, so the
            // entry is never dropped.
            event.accept(insertedStack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // Returns the new entry whichever branch ran. After a fallback, the rest of the chain
        // therefore follows the appended entry at the tab's end.
        return inserted;
    }
}
