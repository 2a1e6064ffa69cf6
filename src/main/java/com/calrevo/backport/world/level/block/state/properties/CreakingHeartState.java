package com.calrevo.backport.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

/**
 * What a creaking heart is doing: cut off from its logs, resting by day, or awake at night.
 */
public enum CreakingHeartState implements StringRepresentable {
    /**
     * These names are written into saved block states; renaming one stops old saves from reading
     * that state.
     */
    UPROOTED("uprooted"),
    DORMANT("dormant"),
    AWAKE("awake");

    private final String name;

    CreakingHeartState(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
