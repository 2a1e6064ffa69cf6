package com.calrevo.backport.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Marks a placed copper golem statue so its block entity renderer draws it; the stage comes from
 * the block, so nothing is stored here.
 */
public class CopperGolemStatueBlockEntity extends BlockEntity {
    /**
     * Uses the single statue type for every stage; nothing beyond the position is saved.
     */
    public CopperGolemStatueBlockEntity(final BlockPos pos, final BlockState state) {
        super(BackportedBlockEntityTypes.COPPER_GOLEM_STATUE.get(), pos, state);
    }
}
