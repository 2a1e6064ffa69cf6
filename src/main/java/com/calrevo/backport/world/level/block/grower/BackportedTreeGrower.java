/*
 * Holds the pale oak tree grower, which uses PALE_OAK_BONEMEAL in its first slot and leaves both
 * other slots empty.
 */
package com.calrevo.backport.world.level.block.grower;

import com.calrevo.backport.data.BackportedKeys;

import java.util.Optional;

import net.minecraft.world.level.block.grower.TreeGrower;

public interface BackportedTreeGrower {

    TreeGrower PALE_OAK =
            new TreeGrower("pale_oak", Optional.of(BackportedKeys.PALE_OAK_BONEMEAL), Optional.empty(), Optional.empty());
}
