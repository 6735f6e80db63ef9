/*
 * Polls the Overworld clock every 40 server ticks and posts a DaytimeEvent or NighttimeEvent on
 * the NeoForge bus when the day state differs from the previous poll. Day is a time of day within
 * the configured range from DAY_START up to, but not including, NIGHT_START.
 */
package com.talvotia.olympus.time;

import com.talvotia.olympus.config.OlympusConfig;
import com.talvotia.olympus.event.DaytimeEvent;
import com.talvotia.olympus.event.NighttimeEvent;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class TimeWatcher {
    private static final long POLL_INTERVAL_TICKS = 40L;

    private boolean wasDay = false;
    private boolean initialized = false;

    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        // Clears state on server start so the first poll only records the current state.
        initialized = false;
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        // A transition is seen up to 40 ticks late, so the posted time is the polled time, not the
        // exact boundary.
        if (event.getServer().getTickCount() % POLL_INTERVAL_TICKS != 0) return;

        ServerLevel overworld = event.getServer().overworld();
        long timeOfDay = overworld.getDayTime() % DayTime.DAY_LENGTH;
        long dayStart = OlympusConfig.DAY_START.get();
        long nightStart = OlympusConfig.NIGHT_START.get();

        // For example, with a start of 0 and an end of 13000, 12999 counts as day and 13000 as
        // night.
        boolean isDay = timeOfDay >= dayStart && timeOfDay < nightStart;

        // The first poll only records the current state so no event fires on startup.
        if (!initialized) {
            wasDay = isDay;
            initialized = true;
            return;
        }

        if (isDay && !wasDay) {
            NeoForge.EVENT_BUS.post(new DaytimeEvent(overworld, timeOfDay));
        } else if (!isDay && wasDay) {
            NeoForge.EVENT_BUS.post(new NighttimeEvent(overworld, timeOfDay));
        }

        // Set after posting so each transition fires exactly once.
        wasDay = isDay;
    }
}
