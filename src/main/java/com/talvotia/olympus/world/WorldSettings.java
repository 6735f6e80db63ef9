/*
 * Copies config values into a running server: world-border center, size, warnings and damage for
 * each configured dimension, plus the sleeping-percentage game rule. apply runs when the server
 * starts, through the instance listener, and again whenever this mod's config reloads, through the
 * static handler that queues it on the server thread. Both paths use the same static methods.
 */
package com.talvotia.olympus.world;

import com.talvotia.olympus.Olympus;
import com.talvotia.olympus.config.OlympusConfig;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.slf4j.Logger;

public class WorldSettings {
    private final Logger logger;

    public WorldSettings(Logger logger) {
        this.logger = logger;
    }

    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        apply(event.getServer(), logger);
    }

    /**
     * Re-apply the world settings on the server thread when this mod's
     * config is reloaded while a server is running.
     */
    public static void onConfigReload(ModConfigEvent.Reloading event) {
        // Reloads of any config other than OlympusConfig.SPEC are ignored.
        if (event.getConfig().getSpec() != OlympusConfig.SPEC) return;
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // With no running server there is nothing to update; onServerStarted applies the settings
        // once a server starts.
        if (server == null) return;
        // The reload may arrive on another thread, so the work is queued onto the server thread
        // that owns levels and game rules.
        server.execute(() -> apply(server, Olympus.LOGGER));
    }

    /** Apply all config-driven world settings. */
    public static void apply(MinecraftServer server, Logger logger) {
        setWorldBorders(server, logger);
        setSleepRules(server, logger);
        logger.info("Day cycle: day starts at {}, night starts at {}",
                OlympusConfig.DAY_START.get(), OlympusConfig.NIGHT_START.get());
    }

    public static void setSleepRules(MinecraftServer server, Logger logger) {
        int percentage = OlympusConfig.PLAYERS_SLEEPING_PERCENTAGE.get();
        // This is a server-wide rule, so one value covers every level; passing the server lets the
        // rule run its change notification.
        server.getGameRules().getRule(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE).set(percentage, server);
        logger.info("Set players-sleeping-percentage to {}", percentage);
    }

    public static void setWorldBorders(MinecraftServer server, Logger logger) {
        // Dimensions missing from the map keep their current border.
        Map<ResourceKey<Level>, Double> sizes = OlympusConfig.borderSizes();
        // Overworld first, then every other configured dimension.
        Double overworldSize = sizes.get(Level.OVERWORLD);
        if (overworldSize != null) {
            setWorldBorder(server, Level.OVERWORLD, overworldSize, logger);
        }
        for (var entry : sizes.entrySet()) {
            // The overworld was handled above, so it is skipped here to avoid setting it twice.
            if (entry.getKey().equals(Level.OVERWORLD)) continue;
            setWorldBorder(server, entry.getKey(), entry.getValue(), logger);
        }
    }

    public static void setWorldBorder(MinecraftServer server, ResourceKey<Level> key, double size, Logger logger) {
        ServerLevel level = server.getLevel(key);
        // An unloaded or unknown dimension is logged and skipped so the remaining dimensions are
        // still set.
        if (level == null) {
            logger.warn("Skipping missing dimension {}", key.location());
            return;
        }

        WorldBorder border = level.getWorldBorder();
        // Center, warnings and damage come from shared config values, so all dimensions get the
        // same ones and only the size differs.
        border.setCenter(OlympusConfig.BORDER_CENTER_X.get(), OlympusConfig.BORDER_CENTER_Z.get());
        border.setSize(size);
        border.setWarningBlocks(OlympusConfig.BORDER_WARNING_BLOCKS.get());
        border.setWarningTime(OlympusConfig.BORDER_WARNING_TIME.get());
        border.setDamageSafeZone(OlympusConfig.BORDER_DAMAGE_SAFE_ZONE.get());
        border.setDamagePerBlock(OlympusConfig.BORDER_DAMAGE_PER_BLOCK.get());
        logger.info("Set world border for {} to {}", level.dimension().location(), size);
    }
}
