package com.calrevo.backport.world.level;

/**
 * Declares three boolean sky-state queries that a level implementation supplies.
 */
public interface BackportedLevel {
    boolean content_backport$isBrightOutside();

    boolean content_backport$isDarkOutside();

    boolean content_backport$isMoonVisible();
}
