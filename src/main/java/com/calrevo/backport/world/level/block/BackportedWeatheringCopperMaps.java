/*
 * Holds lookup tables for copper-style weathering: a two-way map from each block to its next
 * oxidation stage, and two plain maps between unwaxed and waxed forms. The register methods fill
 * the maps, and the getters return null for a block with no entry.
 */
package com.calrevo.backport.world.level.block;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public final class BackportedWeatheringCopperMaps {
    /**
     * The BiMap lets getPrevious step one stage back; putting a target that is already mapped from
     * another block throws IllegalArgumentException.
     */
    private static final BiMap<Block, Block> NEXT_BY_BLOCK = HashBiMap.create();
    private static final Map<Block, Block> WAXABLES = new HashMap<>();
    private static final Map<Block, Block> WAX_OFF_BY_BLOCK = new HashMap<>();

    private BackportedWeatheringCopperMaps() {
    }

    public static void registerOxidation(Block from, Block to) {
        NEXT_BY_BLOCK.put(from, to);
    }

    /**
     * Both directions are written together so getWaxed and getUnwaxed stay inverses of each other.
     */
    public static void registerWax(Block unwaxed, Block waxed) {
        WAXABLES.put(unwaxed, waxed);
        WAX_OFF_BY_BLOCK.put(waxed, unwaxed);
    }

    public static Block getNext(Block block) {
        return NEXT_BY_BLOCK.get(block);
    }

    public static Block getPrevious(Block block) {
        return NEXT_BY_BLOCK.inverse().get(block);
    }

    public static Block getWaxed(Block copperBlock) {
        return WAXABLES.get(copperBlock);
    }

    public static Block getUnwaxed(Block waxedBlock) {
        return WAX_OFF_BY_BLOCK.get(waxedBlock);
    }
}
