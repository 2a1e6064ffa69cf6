/*
 * Defines an EnumProxy through which NeoForge's enum extension adds a Boat.Type entry named
 * "backport:pale_oak". The planks, boat and chest boat are given as suppliers, so the registered
 * objects are looked up only when called, not when this class loads.
 */
package com.calrevo.backport.util;

import com.calrevo.backport.world.item.BackportedItems;
import com.calrevo.backport.world.level.block.BackportedBlocks;

import java.util.function.Supplier;

import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;

public class EnumExtensions {
    public static final EnumProxy<Boat.Type> PALE_OAK_BOAT_TYPE_ENUM_PROXY = new EnumProxy<>(Boat.Type.class,
            (Supplier<Block>) () -> BackportedBlocks.PALE_OAK_PLANKS.get(),
            "backport:pale_oak",
            (Supplier<Item>) () -> BackportedItems.PALE_OAK_BOAT.get(),
            (Supplier<Item>) () -> BackportedItems.PALE_OAK_CHEST_BOAT.get(),
            (Supplier<Item>) () -> Items.STICK,
            false
    );
}
