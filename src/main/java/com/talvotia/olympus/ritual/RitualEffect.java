package com.talvotia.olympus.ritual;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

/**
 * The world-changing behavior fired when an offering is made at the altar. One implementation backs one distinct outcome.
 */
public interface RitualEffect {

    /**
     * Perform the effect. Runs server-side.
     *
     * @param level
     *            the world the altar is in
     * @param altarPos
     *            the altar's position
     * @param offerer
     *            the player behind the offering, or {@code null} where that's unknown
     */
    void apply(ServerLevel level, BlockPos altarPos, ServerPlayer offerer);

    /** Broadcast a message to every player on the server. */
    static void broadcast(ServerLevel level, Component message) {
        // Passing false sends the message to chat rather than the action-bar overlay.
        level.getServer().getPlayerList().broadcastSystemMessage(message, false);
    }

    /** Broadcast an italic yellow announcement to every player on the server. */
    static void announce(ServerLevel level, String key, Object... args) {
        // The args are passed into the translatable unchanged, so a String from offererName is
        // shown literally.
        broadcast(level, Component.translatable(key, args)
            .withStyle(ChatFormatting.YELLOW, ChatFormatting.ITALIC));
    }

    /** The offerer's name for messages, falling back to "Someone" when there is no offerer. */
    static String offererName(ServerPlayer offerer) {
        // The offerer may be null, as apply allows. The fallback is a fixed English literal, not a
        // translation key.
        return offerer != null ? offerer.getGameProfile().getName() : "Someone";
    }

    /** The short world id: the dimension's path. */
    static String worldName(ServerLevel level) {
        // Only the path is kept and the namespace is dropped, so dimensions from different
        // namespaces with the same path give the same name.
        return level.dimension().location().getPath();
    }

    /** Play a cue to every player who is in the overworld. */
    static void playOverworldCue(ServerLevel level, Holder<SoundEvent> sound) {
        // Loops over every player on the server whatever level is passed in. The filter is each
        // player's own dimension, not the altar's.
        for (ServerPlayer player : level.getServer().getPlayerList().getPlayers()) {
            if (player.level().dimension() != Level.OVERWORLD) {
                continue;
            }
            // Played to each player directly rather than from a point in the world.
            player.playNotifySound(sound.value(), SoundSource.NEUTRAL, 0.75F, 1.0F);
        }
    }
}
