/*
 * Maps each copper chest block and chest half to its texture material on the chest sheet. Four
 * weathering stages each get single, left and right materials. Waxed blocks reuse the materials of
 * their unwaxed stage. The block-to-material table is built on the first lookup, not when the
 * class loads, so the BackportedBlocks suppliers are only called then. After that the table is
 * shared and immutable.
 */
package com.calrevo.backport.client.renderer;

import com.calrevo.backport.world.level.block.BackportedBlocks;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.ChestType;

public final class BackportedChestMaterials {
    public static final Material COPPER_CHEST_LOCATION = chestMaterial("copper");
    public static final Material COPPER_CHEST_LOCATION_LEFT = chestMaterial("copper_left");
    public static final Material COPPER_CHEST_LOCATION_RIGHT = chestMaterial("copper_right");
    public static final Material EXPOSED_COPPER_CHEST_LOCATION = chestMaterial("copper_exposed");
    public static final Material EXPOSED_COPPER_CHEST_LOCATION_LEFT = chestMaterial("copper_exposed_left");
    public static final Material EXPOSED_COPPER_CHEST_LOCATION_RIGHT = chestMaterial("copper_exposed_right");
    public static final Material WEATHERED_COPPER_CHEST_LOCATION = chestMaterial("copper_weathered");
    public static final Material WEATHERED_COPPER_CHEST_LOCATION_LEFT = chestMaterial("copper_weathered_left");
    public static final Material WEATHERED_COPPER_CHEST_LOCATION_RIGHT = chestMaterial("copper_weathered_right");
    public static final Material OXIDIZED_COPPER_CHEST_LOCATION = chestMaterial("copper_oxidized");
    public static final Material OXIDIZED_COPPER_CHEST_LOCATION_LEFT = chestMaterial("copper_oxidized_left");
    public static final Material OXIDIZED_COPPER_CHEST_LOCATION_RIGHT = chestMaterial("copper_oxidized_right");

    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built map without
     * taking the lock.
     */
    private static volatile Map<Block, Map<ChestType, Material>> lookup = null;

    /**
     * Uses double-checked locking: the unlocked check skips synchronisation once the map exists,
     * and the second check inside the lock stops two threads from both building it.
     */
    private static Map<Block, Map<ChestType, Material>> getLookup() {
        if (lookup == null) {
            synchronized (BackportedChestMaterials.class) {
                if (lookup == null) {
                    lookup = buildLookup();
                }
            }
        }
        return lookup;
    }

    private static Map<Block, Map<ChestType, Material>> buildLookup() {
        Map<Block, Map<ChestType, Material>> m = new HashMap<>();
        // Each of the eight chest blocks gets its own entry.
        putEntry(m, BackportedBlocks.COPPER_CHEST.get(), COPPER_CHEST_LOCATION, COPPER_CHEST_LOCATION_LEFT, COPPER_CHEST_LOCATION_RIGHT);
        putEntry(m, BackportedBlocks.EXPOSED_COPPER_CHEST.get(), EXPOSED_COPPER_CHEST_LOCATION, EXPOSED_COPPER_CHEST_LOCATION_LEFT, EXPOSED_COPPER_CHEST_LOCATION_RIGHT);
        putEntry(m, BackportedBlocks.WEATHERED_COPPER_CHEST.get(), WEATHERED_COPPER_CHEST_LOCATION, WEATHERED_COPPER_CHEST_LOCATION_LEFT, WEATHERED_COPPER_CHEST_LOCATION_RIGHT);
        putEntry(m, BackportedBlocks.OXIDIZED_COPPER_CHEST.get(), OXIDIZED_COPPER_CHEST_LOCATION, OXIDIZED_COPPER_CHEST_LOCATION_LEFT, OXIDIZED_COPPER_CHEST_LOCATION_RIGHT);
        // Waxed chests point at the same materials as their unwaxed stage, so waxing never changes
        // the chest's look.
        putEntry(m, BackportedBlocks.WAXED_COPPER_CHEST.get(), COPPER_CHEST_LOCATION, COPPER_CHEST_LOCATION_LEFT, COPPER_CHEST_LOCATION_RIGHT);
        putEntry(m, BackportedBlocks.WAXED_EXPOSED_COPPER_CHEST.get(), EXPOSED_COPPER_CHEST_LOCATION, EXPOSED_COPPER_CHEST_LOCATION_LEFT, EXPOSED_COPPER_CHEST_LOCATION_RIGHT);
        putEntry(m, BackportedBlocks.WAXED_WEATHERED_COPPER_CHEST.get(), WEATHERED_COPPER_CHEST_LOCATION, WEATHERED_COPPER_CHEST_LOCATION_LEFT, WEATHERED_COPPER_CHEST_LOCATION_RIGHT);
        putEntry(m, BackportedBlocks.WAXED_OXIDIZED_COPPER_CHEST.get(), OXIDIZED_COPPER_CHEST_LOCATION, OXIDIZED_COPPER_CHEST_LOCATION_LEFT, OXIDIZED_COPPER_CHEST_LOCATION_RIGHT);
        // Returns an immutable copy. Map.copyOf throws NullPointerException if any block supplier
        // returned null, since that null key was accepted by the HashMap.
        return Map.copyOf(m);
    }

    private static void putEntry(Map<Block, Map<ChestType, Material>> m, Block block, Material single, Material left, Material right) {
        // EnumMap keyed by ChestType holds the three halves for one block.
        Map<ChestType, Material> sub = new EnumMap<>(ChestType.class);
        sub.put(ChestType.SINGLE, single);
        sub.put(ChestType.LEFT, left);
        sub.put(ChestType.RIGHT, right);
        m.put(block, sub);
    }

    /**
     * Returns null for a block that is not one of the eight copper chests. For example,
     * WAXED_EXPOSED_COPPER_CHEST with LEFT gives EXPOSED_COPPER_CHEST_LOCATION_LEFT.
     */
    public static Material lookup(Block block, ChestType type) {
        Map<ChestType, Material> sub = getLookup().get(block);
        return sub == null ? null : sub.get(type);
    }

    private static Material chestMaterial(String name) {
        // For example, "copper_left" becomes minecraft:entity/chest/copper_left on the chest
        // sheet.
        return new Material(Sheets.CHEST_SHEET, ResourceLocation.withDefaultNamespace("entity/chest/" + name));
    }

    private BackportedChestMaterials() { }
}
