/*
 * Declares four block state properties shared by the backported blocks. A block must add a
 * property to its state definition before it can read or set it.
 */
package com.calrevo.backport.world.level.block.state.properties;

import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public interface BackportedBlockStateProperties {

    EnumProperty<CreakingHeartState> CREAKING_HEART_STATE =
            EnumProperty.create("creaking_heart_state", CreakingHeartState.class);
    BooleanProperty NATURAL = BooleanProperty.create("natural");
    /**
     * Values run from 1 to 4 inclusive, and 0 is not allowed.
     */
    IntegerProperty SEGMENT_AMOUNT = IntegerProperty.create("segment_amount", 1, 4);
    BooleanProperty TIP = BooleanProperty.create("tip");
}
