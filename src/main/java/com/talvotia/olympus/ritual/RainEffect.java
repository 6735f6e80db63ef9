/*
 * Sets clear-weather time to 0 and rain time to the configured tick count, with rain on and
 * thunder off. The announcement follows, as for the fish rituals. The test checks that rain lasts
 * exactly that many ticks.
 */
package com.talvotia.olympus.ritual;

import com.talvotia.olympus.config.OlympusConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** The Rainstick ritual: rain, without thunder, for the configured number of ticks. */
public class RainEffect implements RitualEffect {

    @Override
    public void apply(ServerLevel level, BlockPos altarPos, ServerPlayer offerer) {
        level.setWeatherParameters(0, OlympusConfig.RAIN_DURATION_TICKS.get(), true, false);
        RitualEffect.announce(level, "message.olympus.ritual.rain",
            RitualEffect.offererName(offerer), RitualEffect.worldName(level));
    }
}
