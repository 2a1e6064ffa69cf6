/*
 * Registers one memory module type through a DeferredRegister in the "minecraft" namespace. Its
 * resulting id is minecraft:nearest_visible_targetable_players.
 */
package com.calrevo.backport.world.entity.ai.memory;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BackportedMemoryModuleType {

    public static final DeferredRegister<MemoryModuleType<?>> MEMORY_MODULE_TYPES = DeferredRegister.create(BuiltInRegistries.MEMORY_MODULE_TYPE, "minecraft");

    /**
     * Optional.empty() gives the type no codec, so the list of players is not saved with the
     * entity.
     */
    public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<List<Player>>> NEAREST_VISIBLE_ATTACKABLE_PLAYERS = MEMORY_MODULE_TYPES.register(
            "nearest_visible_targetable_players", () -> new MemoryModuleType<>(Optional.empty())
    );
}
