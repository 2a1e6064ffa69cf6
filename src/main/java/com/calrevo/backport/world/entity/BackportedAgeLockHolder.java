/*
 * Accessors for an age-locked flag and an integer age-lock cooldown.
 */
package com.calrevo.backport.world.entity;

public interface BackportedAgeLockHolder {

    boolean content_backport$isAgeLocked();
    void content_backport$setAgeLocked(boolean ageLocked);

    int content_backport$getAgeLockCooldown();
    void content_backport$setAgeLockCooldown(int cooldown);
}
