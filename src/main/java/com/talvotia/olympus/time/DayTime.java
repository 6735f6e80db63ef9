package com.talvotia.olympus.time;

/**
 * Day/night math based on Minecraft's fixed 24000-tick day.
 */
public final class DayTime {
    public static final long DAY_LENGTH = 24000;

    private DayTime() {}

    /**
     * Ticks remaining until time-of-day {@code targetTimeOfDay} (0..23999).
     * Returns 0 when the current time is already on target.
     */
    public static long ticksUntil(long current, long targetTimeOfDay) {
        // Example: current 30000 and target 1000 give floorMod(1000 - 6000, 24000) = 19000.
        return Math.floorMod(targetTimeOfDay - (current % DAY_LENGTH), DAY_LENGTH);
    }
}
