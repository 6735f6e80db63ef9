/*
 * The altar calls this on the server with the offerer, which is null when the user is not a server
 * player. It asks TimeAccelerator to move this world forward to the configured day start. It then
 * announces the day message with the offerer's and world's names.
 */
package com.talvotia.olympus.ritual;

import com.talvotia.olympus.config.OlympusConfig;
import com.talvotia.olympus.time.TimeAccelerator;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** The Sunfish ritual: sweeps the altar's world forward to the configured day start. */
public class DayEffect implements RitualEffect {

    @Override
    public void apply(ServerLevel level, BlockPos altarPos, ServerPlayer offerer) {
        TimeAccelerator.requestTransition(level, OlympusConfig.DAY_START.get());
        RitualEffect.announce(level, "message.olympus.ritual.day",
            RitualEffect.offererName(offerer), RitualEffect.worldName(level));
    }
}
