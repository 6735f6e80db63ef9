package com.talvotia.olympus;

import static org.junit.jupiter.api.Assertions.*;

import com.talvotia.olympus.sound.ModSounds;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;

import org.junit.jupiter.api.Test;

class WorldTest extends TestWorld {
    private static double lastBorderSent(ServerPlayer player) {
        return ((ClientboundInitializeBorderPacket) player.connection.sent.get(player.connection.sent.size() - 1)).getNewSize();
    }

    @Test
    void theRoosterCrowsAtDayStartAndTheWolfHowlsAtNightStartForOverworldPlayers() throws Exception {
        start();
        ServerPlayer alice = join("Alice", Level.OVERWORLD), bob = join("Bob", Level.NETHER);
        server.overworld().setDayTime(12000);
        tick(40);
        assertEquals(List.of(), alice.sounds);
        server.overworld().setDayTime(13000);
        tick(40);
        assertEquals(List.of(ModSounds.WOLF_HOWL.value()), alice.sounds);
        server.overworld().setDayTime(24000 + 1000);
        tick(40);
        assertEquals(List.of(ModSounds.WOLF_HOWL.value(), ModSounds.ROOSTER_CROW.value()), alice.sounds);
        tick(200);
        assertEquals(2, alice.sounds.size());
        assertEquals(List.of(), bob.sounds);
    }

    @Test
    void bordersAndTheSleepRuleAreSetOnStartAndWhenTheFileChanges() throws Exception {
        start();
        WorldBorder overworld = server.overworld().getWorldBorder(), nether = server.getLevel(Level.NETHER).getWorldBorder();
        assertEquals(2000, overworld.getSize());
        assertEquals(500, nether.getSize());
        assertEquals(List.of(0.0, 0.0, 32, 15, 5.0, 0.2), List.of(nether.getCenterX(), nether.getCenterZ(), nether.getWarningBlocks(),
                nether.getWarningTime(), nether.getDamageSafeZone(), nether.getDamagePerBlock()));
        assertEquals(0, server.getGameRules().getInt(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE));

        Path file = world.resolve("serverconfig/olympus-server.toml");
        Files.writeString(file, Files.readString(file)
                .replace("minecraft:overworld=2000", "minecraft:overworld=3000")
                .replace("players_sleeping_percentage = 0", "players_sleeping_percentage = 50"));
        file.toFile().setLastModified(System.currentTimeMillis() + 5000);
        tick(3);
        assertEquals(3000, overworld.getSize());
        assertEquals(500, nether.getSize());
        assertEquals(50, server.getGameRules().getInt(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE));
    }

    @Test
    void joiningChangingDimensionAndRespawningSendTheBorderOfTheCurrentLevel() throws Exception {
        start();
        ServerPlayer player = join("Alice", Level.OVERWORLD);
        assertEquals(2000, lastBorderSent(player));
        player.teleportTo(server.getLevel(Level.NETHER), 0, 64, 0, 0, 0);
        assertEquals(500, lastBorderSent(player));
        server.getPlayerList().respawn(player, false);
        assertEquals(2000, lastBorderSent(player));
    }

    @Test
    void aJoiningPlayerIsWelcomedInGoldWithTheFairPlayToken() throws Exception {
        start();
        ServerPlayer player = join("Alice", Level.OVERWORLD);
        var welcome = player.messages.get(0);
        assertEquals("Welcome to Olympus, Alice!\u00a7f\u00a7a\u00a7i\u00a7r\u00a7x\u00a7a\u00a7e\u00a7r\u00a7o", welcome.getString());
        assertEquals(0xFFD700, welcome.getStyle().getColor().getValue());
    }
}
