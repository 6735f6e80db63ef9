package com.talvotia.olympus.time;

import com.talvotia.olympus.config.OlympusConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Moves a level to a target time-of-day by sweeping instead of jumping: the
 * day-time speed is raised to the configured sweep rate, and once the target
 * is reached the previous speed is restored.
 *
 * At most one sweep per dimension is active at a time.
 */
public class TimeAccelerator {
    /**
     * The static requestTransition writes into this instance, so this exact object must be the one
     * registered for ticks, or sweeps never finish.
     */
    public static final TimeAccelerator INSTANCE = new TimeAccelerator();

    /** Day-time speed used while a sweep is running. */
    private static float sweepRate() {
        return OlympusConfig.TIME_SWEEP_RATE.get().floatValue();
    }

    /**
     * previousRate is the speed before the first overlapping sweep began. onComplete may be null.
     */
    private record Sweep(long targetDayTime, float previousRate, Runnable onComplete) {}

    /**
     * Holds at most one entry per dimension. A new request replaces the old one.
     */
    private final Map<ResourceKey<Level>, Sweep> sweeps = new HashMap<>();

    private TimeAccelerator() {}

    /**
     * Sweep {@code level} to time-of-day {@code targetTimeOfDay}.
     */
    public static void requestTransition(ServerLevel level, long targetTimeOfDay) {
        requestTransition(level, targetTimeOfDay, null);
    }

    /**
     * Sweep {@code level} to time-of-day {@code targetTimeOfDay}.
     * If the level doesn't have the daylight rule, time is set instantly before onComplete is called.
     */
    public static void requestTransition(ServerLevel level, long targetTimeOfDay, Runnable onComplete) {
        long current = level.getDayTime();
        long delta = DayTime.ticksUntil(current, targetTimeOfDay);
        // When already on target, onComplete is not run.
        if (delta == 0) return; // already there
        // The target is absolute and always ahead of current, so the tick check can use >=.
        // Example: current 30000 and target 1000 give 49000.
        long target = current + delta;

        if (!level.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)) {
            level.setDayTime(target);
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }

        Sweep existing = INSTANCE.sweeps.get(level.dimension());
        // Keeps the first sweep's saved rate so the sweep rate is never restored as "previous".
        // The replaced sweep's onComplete is never run.
        float previousRate = existing != null ? existing.previousRate() : level.getDayTimePerTick();
        INSTANCE.sweeps.put(level.dimension(), new Sweep(target, previousRate, onComplete));
        level.setDayTimePerTick(sweepRate());
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        if (sweeps.isEmpty()) return;
        MinecraftServer server = event.getServer();
        // Iterates a copy: onComplete may request another sweep.
        Iterator<Map.Entry<ResourceKey<Level>, Sweep>> it = new HashMap<>(sweeps).entrySet().iterator();
        while (it.hasNext()) {
            var entry = it.next();
            ServerLevel level = server.getLevel(entry.getKey());
            // An unloaded dimension is dropped without restoring its speed or running onComplete.
            if (level == null) {
                sweeps.remove(entry.getKey());
                continue;
            }
            Sweep sweep = sweeps.get(entry.getKey());
            if (level.getDayTime() >= sweep.targetDayTime()) {
                // Speed is restored and the entry removed before onComplete runs.
                level.setDayTimePerTick(sweep.previousRate());
                sweeps.remove(entry.getKey());
                if (sweep.onComplete() != null) {
                    sweep.onComplete().run();
                }
            }
        }
    }

    /** Restore the previous speed of every level still sweeping when the server stops. */
    @SubscribeEvent
    public void onServerStopping(ServerStoppingEvent event) {
        if (sweeps.isEmpty()) return;
        MinecraftServer server = event.getServer();
        for (var entry : sweeps.entrySet()) {
            ServerLevel level = server.getLevel(entry.getKey());
            if (level != null) {
                level.setDayTimePerTick(entry.getValue().previousRate());
            }
        }
        // Cleared because the singleton outlives the server within the same process.
        sweeps.clear();
    }

    /**
     * A level still running at the sweep rate on startup (e.g. left over from
     * an interrupted sweep) is reset to a day-time speed of -1.
     */
    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        for (ServerLevel level : event.getServer().getAllLevels()) {
            // This uses a tolerant float compare. A level deliberately set to the sweep rate is
            // reset too.
            if (Math.abs(level.getDayTimePerTick() - sweepRate()) < 0.001f) {
                level.setDayTimePerTick(-1f);
            }
        }
    }
}
