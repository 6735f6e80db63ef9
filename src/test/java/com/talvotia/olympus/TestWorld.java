package com.talvotia.olympus;

import com.mojang.authlib.GameProfile;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.AfterEach;

/** Loads the mod once, as the client host does, and gives each test its own started server. */
public abstract class TestWorld {
    protected MinecraftServer server;
    protected Path world;

    protected MinecraftServer start() throws Exception {
        ModLoader.load(Dist.CLIENT);
        world = Files.createTempDirectory("world");
        server = new MinecraftServer(world);
        server.start();
        return server;
    }

    protected ServerPlayer join(String name, ResourceKey<Level> dimension) {
        ServerPlayer player = new ServerPlayer(server, server.getLevel(dimension), new GameProfile(UUID.randomUUID(), name));
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tickServer();
    }

    @AfterEach
    void stop() {
        if (server != null) server.stopServer();
    }
}
