package com.talvotia.olympus.event;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.Event;

/**
 * Fired when the in-game day/night cycle transitions from day to night in the Overworld.
 */
public class NighttimeEvent extends Event {
    private final ServerLevel level;
    /**
     * Tick within the day (0-23999) at the detecting poll, which may trail the exact night start.
     */
    private final long dayTime;

    public NighttimeEvent(ServerLevel level, long dayTime) {
        this.level = level;
        this.dayTime = dayTime;
    }

    public ServerLevel getLevel() {
        return level;
    }

    public long getDayTime() {
        return dayTime;
    }
}
