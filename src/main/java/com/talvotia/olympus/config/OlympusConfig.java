/*
 * Builds the mod's one server config spec in a static initializer, grouping keys into sections
 * with matched push and pop calls and assigning each final value handle along the way. Other code
 * reads values through these handles. borderSizes turns the raw border list into a
 * dimension-to-diameter map, and the four resize getters fall back to the compiled defaults
 * whenever the spec is not loaded.
 */
package com.talvotia.olympus.config;

import com.talvotia.olympus.Olympus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Server config: world border, sleep, time sweeping, day/night schedule, ritual outcomes
 * and resize potion scaling.
 */
public final class OlympusConfig {

    /**
     * Assigned last, by b.build(), once every value below has been defined on the builder.
     */
    public static final ModConfigSpec SPEC;

    /**
     * Raw "<dimension_id>=<size>" strings; each entry is checked by isValidBorderEntry and parsed
     * by borderSizes.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> BORDER_SIZES;
    public static final ModConfigSpec.DoubleValue BORDER_CENTER_X;
    public static final ModConfigSpec.DoubleValue BORDER_CENTER_Z;
    public static final ModConfigSpec.IntValue BORDER_WARNING_BLOCKS;
    public static final ModConfigSpec.IntValue BORDER_WARNING_TIME;
    public static final ModConfigSpec.DoubleValue BORDER_DAMAGE_SAFE_ZONE;
    public static final ModConfigSpec.DoubleValue BORDER_DAMAGE_PER_BLOCK;

    public static final ModConfigSpec.IntValue PLAYERS_SLEEPING_PERCENTAGE;

    public static final ModConfigSpec.DoubleValue TIME_SWEEP_RATE;
    public static final ModConfigSpec.IntValue DAY_START;
    public static final ModConfigSpec.IntValue NIGHT_START;

    public static final ModConfigSpec.IntValue RAIN_DURATION_TICKS;

    // Defaults exposed as constants so the effects can fall back safely even if the config
    // is somehow read before it's been created.
    public static final double DEFAULT_ENLARGED_BASE_SCALE = 0.5;
    public static final double DEFAULT_ENLARGED_PER_LEVEL_SCALE = 0.5;
    public static final double DEFAULT_SHRUNK_BASE_SCALE = -0.5;
    public static final double DEFAULT_SHRUNK_PER_LEVEL_SCALE = -0.25;

    public static final ModConfigSpec.DoubleValue ENLARGED_BASE_SCALE;
    public static final ModConfigSpec.DoubleValue ENLARGED_PER_LEVEL_SCALE;
    public static final ModConfigSpec.DoubleValue SHRUNK_BASE_SCALE;
    public static final ModConfigSpec.DoubleValue SHRUNK_PER_LEVEL_SCALE;

    /**
     * Default border list; dimensions from other mods are listed by id, and a missing dimension
     * only means its entry is never looked up.
     */
    private static final List<String> DEFAULT_BORDER_SIZES = List.of(
            "minecraft:overworld=2000",
            "minecraft:the_nether=500",
            "minecraft:the_end=59999968",
            "the_bumblezone:the_bumblezone=59999968",
            "undergarden:undergarden=59999968",
            "aether:the_aether=59999968",
            "twilightforest:twilight_forest=59999968");

    static {
        // Keys are nested under the section most recently pushed, so each push below is paired
        // with a pop before the next section starts.
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();

        b.comment("World border. Applied on server start and re-applied live when this file is edited.")
         .push("world_border");
        // Arguments are the default list, the value used for a newly added element, and the
        // per-element validator.
        BORDER_SIZES = b.comment(
                        "Per-dimension border diameters, one entry per dimension as \"<dimension_id>=<size>\".",
                        "Size is the full width in blocks. Dimensions not listed here are left untouched.")
                .defineList("sizes", DEFAULT_BORDER_SIZES, () -> "minecraft:overworld=2000", OlympusConfig::isValidBorderEntry);
        // Both center coordinates are limited to ±3.0E7 by the range check.
        BORDER_CENTER_X = b.comment("Border center X (applies to every dimension).")
                .defineInRange("center_x", 0.0, -3.0E7, 3.0E7);
        BORDER_CENTER_Z = b.comment("Border center Z (applies to every dimension).")
                .defineInRange("center_z", 0.0, -3.0E7, 3.0E7);
        BORDER_WARNING_BLOCKS = b.comment("Distance in blocks from the border at which the red warning overlay appears.")
                .defineInRange("warning_blocks", 32, 0, Integer.MAX_VALUE);
        BORDER_WARNING_TIME = b.comment("Seconds before a shrinking border reaches you at which the warning overlay appears.")
                .defineInRange("warning_time", 15, 0, Integer.MAX_VALUE);
        BORDER_DAMAGE_SAFE_ZONE = b.comment("Blocks past the border a player may go before taking damage.")
                .defineInRange("damage_safe_zone", 5.0, 0.0, Double.MAX_VALUE);
        BORDER_DAMAGE_PER_BLOCK = b.comment("Damage per second per block past the safe zone.")
                .defineInRange("damage_per_block", 0.2, 0.0, Double.MAX_VALUE);
        b.pop();

        b.comment("Sleep.").push("sleep");
        // Constrained to 0..100; the comment defines 0 as one sleeper being enough.
        PLAYERS_SLEEPING_PERCENTAGE = b.comment("Percent of players that must sleep to skip the night. 0 = a single sleeper skips it.")
                .defineInRange("players_sleeping_percentage", 0, 0, 100);
        b.pop();

        b.comment("Day/night ritual time acceleration.").push("time");
        // Floating point, so fractional rates such as 2.5 are accepted within 1..10000.
        TIME_SWEEP_RATE = b.comment(
                        "Day-ticks advanced per server tick while a ritual sweeps time toward dawn/dusk (vanilla is 1).",
                        "Higher = faster transition. At 100 a dusk<->dawn sweep takes ~6-7 seconds.")
                .defineInRange("sweep_rate", 100.0, 1.0, 10000.0);
        b.pop();

        b.comment(
                        "Day/night schedule. These two times define when day and night begin and are the",
                        "single source of truth for BOTH the day-cycle sounds (rooster at day_start, wolf at",
                        "night_start) and the time rituals (Sunfish sweeps to day_start, Nightfish to",
                        "night_start). Keep day_start < night_start.")
                .push("day_cycle");
        // Each time is range-checked on its own (0..24000); nothing here enforces day_start <
        // night_start.
        DAY_START = b.comment("Time of day (0-24000) that day begins. 1000 = morning. Rooster crows here; Sunfish sweeps here.")
                .defineInRange("day_start", 1000, 0, 24000);
        NIGHT_START = b.comment("Time of day (0-24000) that night begins. 13000 = nightfall. Wolf howls here; Nightfish sweeps here.")
                .defineInRange("night_start", 13000, 0, 24000);
        b.pop();

        b.comment("Ritual outcomes — what each offering does when offered at an Oracle Altar.")
                .push("rituals");
        RAIN_DURATION_TICKS = b.comment("How long the Rainstick ritual makes it rain, in ticks. 6000 = ~5 minutes.")
                .defineInRange("rain_duration_ticks", 6000, 0, Integer.MAX_VALUE);
        b.pop();

        // Worked example with defaults: Enlarging II = 1.0 + 0.5 + 0.5*1 = 2.0x; Shrinking I = 1.0
        // - 0.5 - 0.25*0 = 0.5x.
        b.comment(
                        "Resize potions (Enlarging/Shrinking) — how much they scale the drinker.",
                        "Total scale = 1.0 + base + per_level * amplifier (amplifier 0 = level I, 1 = level II).",
                        "Read live, so changes apply to the next potion drunk; no restart needed.",
                        "Extreme values are clamped by the game's scale attribute bounds.")
                .push("resize");
        ENLARGED_BASE_SCALE = b.comment("Scale added by Enlarging I. 0.5 = 1.5x.")
                .defineInRange("enlarged_base_scale", DEFAULT_ENLARGED_BASE_SCALE, 0.0, 15.0);
        ENLARGED_PER_LEVEL_SCALE = b.comment("Extra scale per level above I (Strong = II). 0.5 -> II = +1.0 (2.0x).")
                .defineInRange("enlarged_per_level_scale", DEFAULT_ENLARGED_PER_LEVEL_SCALE, 0.0, 15.0);
        SHRUNK_BASE_SCALE = b.comment("Scale added by Shrinking I. -0.5 = 0.5x.")
                .defineInRange("shrunk_base_scale", DEFAULT_SHRUNK_BASE_SCALE, -0.95, 0.0);
        SHRUNK_PER_LEVEL_SCALE = b.comment("Extra scale per level above I (Strong = II). -0.25 -> II = -0.75 (0.25x).")
                .defineInRange("shrunk_per_level_scale", DEFAULT_SHRUNK_PER_LEVEL_SCALE, -0.95, 0.0);
        b.pop();

        SPEC = b.build();
    }

    private OlympusConfig() {}

    /**
     * Rejects non-strings, a missing '=' (indexOf gives -1) or a leading '=' (0), an empty size
     * after the '=', an id that ResourceLocation cannot parse, and any size that is not a positive
     * number; "minecraft:overworld=2000" passes, while "=2000", "minecraft:overworld=" and "x=-5"
     * fail.
     */
    private static boolean isValidBorderEntry(Object o) {
        if (!(o instanceof String s)) return false;
        int eq = s.indexOf('=');
        if (eq <= 0 || eq == s.length() - 1) return false;
        if (ResourceLocation.tryParse(s.substring(0, eq).trim()) == null) return false;
        try {
            // NaN compares false against 0, so "x=NaN" is rejected here instead of throwing.
            return Double.parseDouble(s.substring(eq + 1).trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Parses {@link #BORDER_SIZES} into dimension -> border diameter, skipping malformed entries. */
    public static Map<ResourceKey<Level>, Double> borderSizes() {
        // LinkedHashMap keeps the config order; if a dimension is listed twice, the later size
        // replaces the earlier one but keeps the first entry's position.
        Map<ResourceKey<Level>, Double> result = new LinkedHashMap<>();
        for (String entry : BORDER_SIZES.get()) {
            int eq = entry.indexOf('=');
            // eq of -1 (no '=') or 0 (empty id) gives a null id, which is logged and skipped.
            ResourceLocation id = eq > 0 ? ResourceLocation.tryParse(entry.substring(0, eq).trim()) : null;
            if (id == null) {
                Olympus.LOGGER.warn("Ignoring malformed world_border.sizes entry: {}", entry);
                continue;
            }
            try {
                // An empty or non-numeric size such as "a=" or "a=abc" makes parseDouble throw,
                // and that entry is skipped with a warning.
                result.put(ResourceKey.create(Registries.DIMENSION, id), Double.parseDouble(entry.substring(eq + 1).trim()));
            } catch (NumberFormatException e) {
                Olympus.LOGGER.warn("Ignoring world_border.sizes entry with bad size: {}", entry);
            }
        }
        return result;
    }

    // Safe accessors for the resize effects: the configured value, or the compiled-in default
    // if the config isn't loaded yet (so the effect can never fail to read it).
    public static double enlargedBaseScale() { return valueOr(ENLARGED_BASE_SCALE, DEFAULT_ENLARGED_BASE_SCALE); }
    public static double enlargedPerLevelScale() { return valueOr(ENLARGED_PER_LEVEL_SCALE, DEFAULT_ENLARGED_PER_LEVEL_SCALE); }
    public static double shrunkBaseScale() { return valueOr(SHRUNK_BASE_SCALE, DEFAULT_SHRUNK_BASE_SCALE); }
    public static double shrunkPerLevelScale() { return valueOr(SHRUNK_PER_LEVEL_SCALE, DEFAULT_SHRUNK_PER_LEVEL_SCALE); }

    private static double valueOr(ModConfigSpec.DoubleValue value, double fallback) {
        // Before the server config is loaded, for example before any world starts, isLoaded is
        // false and the default is returned, so enlargedBaseScale() then gives 0.5.
        return SPEC.isLoaded() ? value.get() : fallback;
    }
}
