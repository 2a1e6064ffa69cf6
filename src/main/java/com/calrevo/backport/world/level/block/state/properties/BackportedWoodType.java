/*
 * Registers the pale oak wood type and ties it to the pale oak block set type.
 */
package com.calrevo.backport.world.level.block.state.properties;

import net.minecraft.world.level.block.state.properties.WoodType;

public interface BackportedWoodType {
    WoodType PALE_OAK = WoodType.register(new WoodType("pale_oak", BackportedBlockSetType.PALE_OAK));
}
