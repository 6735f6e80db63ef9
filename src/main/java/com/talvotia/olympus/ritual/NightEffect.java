/*
 * Run by the altar on the server; the offerer is null for a non-server player. It hands the
 * configured night start to TimeAccelerator for this world only. It then announces the night
 * message naming the offerer and the world.
 */
package com.talvotia.olympus.ritual;

import com.talvotia.olympus.config.OlympusConfig;
import com.talvotia.olympus.time.TimeAccelerator;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** The Nightfish ritual: sweeps the altar's world forward to the configured night start. */
public class NightEffect implements RitualEffect {

    @Override
    public void apply(ServerLevel level, BlockPos altarPos, ServerPlayer offerer) {
        TimeAccelerator.requestTransition(level, OlympusConfig.NIGHT_START.get());
        RitualEffect.announce(level, "message.olympus.ritual.night",
            RitualEffect.offererName(offerer), RitualEffect.worldName(level));
    }
}
