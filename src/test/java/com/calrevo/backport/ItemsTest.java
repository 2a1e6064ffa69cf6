/*
 * Checks the mod's items on a ServerLevel with a ServerPlayer and a stone block at the origin, set
 * up before each test. Tests cover copper tool and armour stats, a bundle recipe parsed from its
 * JSON file, spawn and coloured eggs used through ServerPlayerGameMode, item components and tags,
 * and the order of entries in the tools creative tab. last() returns the newest entity, and grid
 * pads the given stacks into a 3 by 3 crafting input.
 */
package com.calrevo.backport;

import static com.calrevo.backport.world.item.BackportedItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.data.BackportedTags;
import com.calrevo.backport.world.entity.BackportedEntityTypes;
import com.calrevo.backport.world.item.crafting.BackportedTransmuteRecipe;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Copper tools and armour, the transmute recipe, the eggs, the other items, creative tabs. */
class ItemsTest {
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        Host.load();
        level = new ServerLevel();
        player = new ServerPlayer(level);
        // The stone at the origin is the block the spawn egg is used on.
        level.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 3);
    }

    private Entity last() {
        // Reads the last of the level's entities, so a test sees the entity added by the use just
        // before. It throws if the level has no entities.
        return level.getEntities().get(level.getEntities().size() - 1);
    }

    private static CraftingInput grid(ItemStack... stacks) {
        // Stacks fill the grid row by row from the top left, and the remaining cells are empty.
        // For example, grid(empty, dye, empty, empty, empty, bundle) puts the dye at the top
        // centre and the bundle at the middle right.
        List<ItemStack> all = new ArrayList<>(List.of(stacks));
        while (all.size() < 9) all.add(ItemStack.EMPTY);
        return CraftingInput.of(3, 3, all);
    }

    @Test
    void copperToolsAndArmourWorkOnTheCopperTierAndMaterial() {
        // The sword's damage plus the copper tier's bonus of 1.
        var modifiers = new ItemStack(COPPER_SWORD.get()).get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers();
        assertEquals(4.0, modifiers.stream().filter(e -> e.attribute() == Attributes.ATTACK_DAMAGE).mapToDouble(e -> e.modifier().amount()).sum());
        var pickaxe = COPPER_PICKAXE.get();
        ItemStack ingot = new ItemStack(Items.COPPER_INGOT);
        // 190 uses for the pickaxe and 176 for the chestplate. Only the copper ingot, not a stick,
        // is a valid repair item.
        assertEquals(190, new ItemStack(pickaxe).getMaxDamage());
        assertTrue(pickaxe.isValidRepairItem(new ItemStack(pickaxe), ingot));
        assertFalse(pickaxe.isValidRepairItem(new ItemStack(pickaxe), new ItemStack(Items.STICK)));
        var chestplate = COPPER_CHESTPLATE.get();
        assertEquals(4, chestplate.getDefense());
        assertEquals(176, new ItemStack(chestplate).getMaxDamage());
        assertTrue(chestplate.isValidRepairItem(new ItemStack(chestplate), ingot));
    }

    @Test
    void transmuteRecipeGivesTheResultWithTheInputsComponents() throws Exception {
        // Read as the game reads a recipe file, its "type" naming the registered serializer.
        JsonObject json;
        try (var in = getClass().getResourceAsStream("/data/minecraft/recipe/red_bundle.json")) {
            json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // The codec reads the serializer from the "type" field and decodes the rest of the object
        // with that serializer's codec.
        var codec = BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().<Recipe<?>>dispatch("type", Recipe::getSerializer, s -> s.codec());
        // getOrThrow fails the test on a parse error, and the result must be the backported
        // transmute recipe.
        var recipe = assertInstanceOf(BackportedTransmuteRecipe.class, codec.parse(JsonOps.INSTANCE, json).getOrThrow());
        ItemStack bundle = new ItemStack(Items.BUNDLE);
        BundleContents contents = new BundleContents(List.of(new ItemStack(Items.STICK)));
        bundle.set(DataComponents.BUNDLE_CONTENTS, contents);
        ItemStack dye = new ItemStack(Items.RED_DYE);
        CraftingInput input = grid(ItemStack.EMPTY, dye, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, bundle);
        assertTrue(recipe.matches(input, level));
        // The output must carry a BundleContents equal to the input bundle's, so components move
        // over from the input to the result.
        ItemStack out = recipe.assemble(input, level.registryAccess());
        assertSame(RED_BUNDLE.get(), out.getItem());
        assertEquals(contents, out.get(DataComponents.BUNDLE_CONTENTS));
        // Two inputs, two materials, a stray item, no material, or a result equal to the input: no match.
        for (CraftingInput bad : List.of(grid(bundle, bundle.copy(), dye), grid(bundle, dye, dye.copy()), grid(bundle, dye, new ItemStack(Items.STICK)),
                grid(bundle), grid(new ItemStack(RED_BUNDLE.get()), dye))) {
            assertFalse(recipe.matches(bad, level));
        }
    }

    @Test
    void spawnEggsSpawnTheirMobAndColouredEggsAreThrown() {
        // Spawn eggs (the happy ghast's egg: MobsTest)
        ItemStack stack = new ItemStack(CREAKING_SPAWN_EGG.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Using the spawn egg on the top face of the stone at the origin must spawn the creaking
        // on the block above it.
        new ServerPlayerGameMode().useItemOn(player, level, stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5, 1.0, 0.5), Direction.UP, BlockPos.ZERO, false));
        assertSame(BackportedEntityTypes.CREAKING.get(), last().getType());
        assertEquals(BlockPos.ZERO.above(), last().blockPosition());
        ItemStack eggs = new ItemStack(BLUE_EGG.get(), 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, eggs);
        // useItem has no block target and throws one egg, so the count drops from 2 to 1, and the
        // thrown egg carries the blue egg item.
        new ServerPlayerGameMode().useItem(player, level, eggs, InteractionHand.MAIN_HAND);
        assertEquals(1, eggs.getCount());
        assertSame(BLUE_EGG.get(), assertInstanceOf(ThrownEgg.class, last()).getItem().getItem());
    }

    @Test
    void otherItemsHaveTheirProperties() {
        assertTrue(new ItemStack(RED_HARNESS.get()).is(BackportedTags.HARNESSES));
        assertEquals(1, RED_HARNESS.get().getDefaultMaxStackSize());
        assertEquals(BundleContents.EMPTY, new ItemStack(LIME_BUNDLE.get()).get(DataComponents.BUNDLE_CONTENTS));
        // The jukebox component must point at the backported song key.
        assertEquals(BackportedKeys.MUSIC_DISC_TEARS, new ItemStack(MUSIC_DISC_TEARS.get()).get(DataComponents.JUKEBOX_PLAYABLE).song());
        assertTrue(PALE_OAK_CHEST_BOAT.get().hasChest());
    }

    @Test
    void creativeTabsListNewItemsAfterTheirAnchors() {
        // Building the tab again logs a warning for the missing bundle anchor.
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.TOOLS_AND_UTILITIES);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err is swapped for a buffer only while the tab builds and is restored in finally,
        // so the warning can be read afterwards and later output goes back to the real stream even
        // if the build throws.
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            tab.buildContents(Host.modBus);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("anchor minecraft:bundle not present in tab minecraft:tools_and_utilities"));
        List<Item> tools = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        // The first five entries are the vanilla stone hoe followed by the four copper tools in
        // the order shovel, pickaxe, axe, hoe.
        assertEquals(List.of(Items.STONE_HOE, COPPER_SHOVEL.get(), COPPER_PICKAXE.get(), COPPER_AXE.get(), COPPER_HOE.get()), tools.subList(0, 5));
        // The first bundle is appended at the end, the others follow it.
        assertSame(WHITE_BUNDLE.get(), tools.get(tools.size() - 16));
        // With the bundles last, white is 16th from the end and pink is the final entry.
        assertSame(PINK_BUNDLE.get(), tools.get(tools.size() - 1));
    }
}
