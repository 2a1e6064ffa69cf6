/*
 * Defines block sound sets as DeferredSoundType instances, each with volume and pitch of 1.0. The
 * five sounds are passed as suppliers, so the sound events they name are only looked up when a
 * sound is actually needed, not when this class loads. The argument order is break, step, place,
 * hit, fall, and a slot given SoundEvents.EMPTY plays nothing for that action.
 */
package com.calrevo.backport.world.level.block;

import com.calrevo.backport.BackportedSoundEvents;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.SoundType;
import net.neoforged.neoforge.common.util.DeferredSoundType;

public class BackportedSoundTypes {
    /**
     * Cactus flower has only break and place sounds of its own; stepping on it, hitting it and
     * falling on it are silent.
     */
    public static final SoundType CACTUS_FLOWER = new DeferredSoundType(
            1.0F, 1.0F,
            BackportedSoundEvents.CACTUS_FLOWER_BREAK,
            () -> SoundEvents.EMPTY,
            BackportedSoundEvents.CACTUS_FLOWER_PLACE,
            () -> SoundEvents.EMPTY,
            () -> SoundEvents.EMPTY
    );
    /**
     * Resin bricks fill all five slots with their own events, as do creaking heart, leaf litter,
     * copper golem statue and shelf below.
     */
    public static final SoundType RESIN_BRICKS = new DeferredSoundType(
            1.0F, 1.0F,
            BackportedSoundEvents.RESIN_BRICKS_BREAK,
            BackportedSoundEvents.RESIN_BRICKS_STEP,
            BackportedSoundEvents.RESIN_BRICKS_PLACE,
            BackportedSoundEvents.RESIN_BRICKS_HIT,
            BackportedSoundEvents.RESIN_BRICKS_FALL
    );
    public static final SoundType CREAKING_HEART = new DeferredSoundType(
            1.0F, 1.0F,
            BackportedSoundEvents.CREAKING_HEART_BREAK,
            BackportedSoundEvents.CREAKING_HEART_STEP,
            BackportedSoundEvents.CREAKING_HEART_PLACE,
            BackportedSoundEvents.CREAKING_HEART_HIT,
            BackportedSoundEvents.CREAKING_HEART_FALL
    );
    /**
     * Resin has break, step, place and fall sounds, but no hit sound of its own, so hitting it is
     * silent.
     */
    public static final SoundType RESIN = new DeferredSoundType(
            1.0F, 1.0F,
            BackportedSoundEvents.RESIN_BREAK,
            BackportedSoundEvents.RESIN_STEP,
            BackportedSoundEvents.RESIN_PLACE,
            () -> SoundEvents.EMPTY,
            BackportedSoundEvents.RESIN_FALL
    );
    public static final SoundType LEAF_LITTER = new DeferredSoundType(
            1.0F, 1.0F,
            BackportedSoundEvents.LEAF_LITTER_BREAK,
            BackportedSoundEvents.LEAF_LITTER_STEP,
            BackportedSoundEvents.LEAF_LITTER_PLACE,
            BackportedSoundEvents.LEAF_LITTER_HIT,
            BackportedSoundEvents.LEAF_LITTER_FALL
    );
    /**
     * Dried ghast keeps break, step and fall sounds but is silent when placed or hit.
     */
    public static final SoundType DRIED_GHAST = new DeferredSoundType(
            1.0F, 1.0F,
            BackportedSoundEvents.DRIED_GHAST_BREAK,
            BackportedSoundEvents.DRIED_GHAST_STEP,
            () -> SoundEvents.EMPTY,
            () -> SoundEvents.EMPTY,
            BackportedSoundEvents.DRIED_GHAST_FALL
    );
    public static final SoundType COPPER_GOLEM_STATUE = new DeferredSoundType(
            1.0F, 1.0F,
            BackportedSoundEvents.COPPER_GOLEM_STATUE_BREAK,
            BackportedSoundEvents.COPPER_GOLEM_STATUE_STEP,
            BackportedSoundEvents.COPPER_GOLEM_STATUE_PLACE,
            BackportedSoundEvents.COPPER_GOLEM_STATUE_HIT,
            BackportedSoundEvents.COPPER_GOLEM_STATUE_FALL
    );
    public static final SoundType SHELF = new DeferredSoundType(
            1.0F, 1.0F,
            BackportedSoundEvents.SHELF_BREAK,
            BackportedSoundEvents.SHELF_STEP,
            BackportedSoundEvents.SHELF_PLACE,
            BackportedSoundEvents.SHELF_HIT,
            BackportedSoundEvents.SHELF_FALL
    );
}
