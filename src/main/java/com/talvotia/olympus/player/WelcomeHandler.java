/*
 * Handles each login event for a server-side player by logging the player's profile name and
 * sending that player a translated welcome message. The name is shown in a lighter yellow inside
 * gold text, followed by a fixed string of formatting codes.
 */
package com.talvotia.olympus.player;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.slf4j.Logger;

public class WelcomeHandler {
    private static final String XAERO_FAIR_PLAY_TOKEN = "\u00a7f\u00a7a\u00a7i\u00a7r\u00a7x\u00a7a\u00a7e\u00a7r\u00a7o";

    private final Logger logger;

    public WelcomeHandler(Logger logger) {
        this.logger = logger;
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // The pattern match limits this to ServerPlayer entities; any other entity type is
        // ignored.
        if (event.getEntity() instanceof ServerPlayer player) {
            logger.info("Player joined: {}", player.getGameProfile().getName());
            
            // The formatting-code constant is appended after the translated component, so it
            // follows the welcome text.
            player.sendSystemMessage(Component.translatable(
                "message.olympus.welcome",
                Component.literal(player.getGameProfile().getName())
                    .withColor(0xFFFF55)
            ).withColor(0xFFD700).append(Component.literal(XAERO_FAIR_PLAY_TOKEN)));
        }
    }
}
