/*
 * Leash distance defaults of 6.0 (elastic) and 10.0 (snap), plus an empty pull callback.
 */
package com.calrevo.backport.world.entity;

public interface BackportedQuadLeashable {

    default double leashElasticDistance() {
        return 6.0;
    }

    default double leashSnapDistance() {
        return 10.0;
    }

    default void onElasticLeashPull() {}
}
