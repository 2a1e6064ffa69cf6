/*
 * Registers a pale oak block set type once, when this interface is first initialized.
 */
package com.calrevo.backport.world.level.block.state.properties;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public interface BackportedBlockSetType {

    BlockSetType PALE_OAK = BlockSetType.register(new BlockSetType("pale_oak"));
}
