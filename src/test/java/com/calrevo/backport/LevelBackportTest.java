/*
 * Checks that a ServerLevel, cast to BackportedLevel, answers the three sky queries from its day
 * time alone, and that a fixed-time dimension answers false to all three whatever its clock says.
 */
package com.calrevo.backport;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrevo.backport.world.level.BackportedLevel;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.dimension.DimensionType;

import org.junit.jupiter.api.Test;

/** LevelBackport's mixin gives every level the sky queries of BackportedLevel. */
class LevelBackportTest {
    @Test
    void levelAnswersSkyQueriesByTimeOfDay() {
        ServerLevel level = new ServerLevel();
        // The cast works only because the mixin adds BackportedLevel to the level class; without
        // it this line throws ClassCastException before any query runs.
        BackportedLevel sky = (BackportedLevel) level;

        // 6000 ticks is noon of the first day: bright, not dark, and no moon.
        level.setDayTime(6000L);
        assertTrue(sky.content_backport$isBrightOutside());
        assertFalse(sky.content_backport$isDarkOutside());
        assertFalse(sky.content_backport$isMoonVisible());

        // Midnight of the second day: dark, and the moon is up.
        level.setDayTime(24000L + 18000L);
        assertFalse(sky.content_backport$isBrightOutside());
        assertTrue(sky.content_backport$isDarkOutside());
        assertTrue(sky.content_backport$isMoonVisible());
    }

    @Test
    void fixedTimeDimensionIsNeitherBrightNorDarkAndShowsNoMoon() {
        ServerLevel nether = new ServerLevel(DimensionType.NETHER);
        // 18000 would be midnight in the overworld, so the all-false answers below come from the
        // nether's fixed time, not from the clock.
        nether.setDayTime(18000L);
        BackportedLevel sky = (BackportedLevel) nether;
        assertFalse(sky.content_backport$isBrightOutside());
        assertFalse(sky.content_backport$isDarkOutside());
        assertFalse(sky.content_backport$isMoonVisible());
    }
}
