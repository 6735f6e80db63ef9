/*
 * Resends the world border of a server player's current level to that player's client whenever
 * they log in, change dimension or respawn, and logs the border size, player name and dimension
 * each time.
 */
package com.talvotia.olympus.world;

import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.slf4j.Logger;

public class BorderHandler {
    private final Logger logger;

    public BorderHandler(Logger logger) {
        this.logger = logger;
    }

    @SubscribeEvent
    public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // Only ServerPlayer instances have a network connection to send on, so any other entity is
        // ignored.
        if (event.getEntity() instanceof ServerPlayer player) {
            syncBorder(player);
        }
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            syncBorder(player);
        }
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            syncBorder(player);
        }
    }

    public void syncBorder(ServerPlayer player) {
        if (player == null) return;
        var border = player.serverLevel()
                .getWorldBorder();

        // The initialize packet carries the whole border state, including center, size and
        // warnings, so the client replaces any border it kept from the previous level.
        player.connection.send(
                new ClientboundInitializeBorderPacket(border)
        );
        logger.info("Synced border {} for player {} in {}", border.getSize(), player.getName().getString(), player.serverLevel().dimension().location());
    }
}
