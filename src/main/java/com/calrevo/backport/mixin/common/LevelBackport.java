/*
 * Gives Level three sky queries through BackportedLevel, built from its sky darkening, dimension
 * type and day time. In dimensions without fixed time, bright and dark are opposites; in
 * fixed-time dimensions both are false.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.world.level.BackportedLevel;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

public class LevelBackport {
    @Mixin(Level.class)
    public static abstract class LevelMixin implements BackportedLevel {
        @Shadow
        public abstract DimensionType dimensionType();

        @Shadow
        private int skyDarken;

        @Shadow
        public abstract long getDayTime();

        @Override
        public boolean content_backport$isBrightOutside() {
            // Bright means sky darkening of 0 to 3; at 4 or more the level counts as dark.
            return !dimensionType().hasFixedTime() && this.skyDarken < 4;
        }

        @Override
        public boolean content_backport$isDarkOutside() {
            return !dimensionType().hasFixedTime() && !content_backport$isBrightOutside();
        }

        @Override
        public boolean content_backport$isMoonVisible() {
            if (!dimensionType().natural()) {
                return false;
            } else {
                // Time of day is day time modulo 24000; a day time of 36000 gives 12000, before
                // the window, so the moon is not visible, while 37000 gives 13000 and it is. Both
                // ends of the window count.
                int timeOfDay = (int) (this.getDayTime() % Level.TICKS_PER_DAY);
                return timeOfDay >= 12600 && timeOfDay <= 23400;
            }
        }
    }
}
