package com.talvotia.olympus.event;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.Event;

/**
 * Fired when the in-game day/night cycle transitions from night to day in the Overworld.
 */
public class DaytimeEvent extends Event {
    private final ServerLevel level;
    /**
     * Tick within the day (0-23999) at the detecting poll, which may trail the exact day start.
     */
    private final long dayTime;

    public DaytimeEvent(ServerLevel level, long dayTime) {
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
