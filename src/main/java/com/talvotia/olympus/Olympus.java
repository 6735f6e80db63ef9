/*
 * Entry point run by the mod loader, which passes the mod event bus and container into the
 * constructor. The constructor attaches each content group's deferred registers and the loot
 * modifiers to the mod bus, registers the server config spec, and adds mod-bus listeners for
 * config reloads, common setup and data generation. It then registers the gameplay handlers on the
 * global game bus, plus two lambda listeners that play a sound on each day or night event. The
 * ritual registry is filled later, during common setup, rather than in the constructor.
 */
package com.talvotia.olympus;

import com.mojang.logging.LogUtils;
import com.talvotia.olympus.block.OracleBlocks;
import com.talvotia.olympus.config.OlympusConfig;
import com.talvotia.olympus.datagen.DataGenerators;
import com.talvotia.olympus.effect.ModEffects;
import com.talvotia.olympus.effect.ScaleEffectGuard;
import com.talvotia.olympus.event.DaytimeEvent;
import com.talvotia.olympus.event.NighttimeEvent;
import com.talvotia.olympus.item.fish.FishItems;
import com.talvotia.olympus.item.mushroom.MushroomItems;
import com.talvotia.olympus.item.rainstick.RainstickItems;
import com.talvotia.olympus.loot.ModLootModifiers;
import com.talvotia.olympus.player.WelcomeHandler;
import com.talvotia.olympus.potion.ModBrewing;
import com.talvotia.olympus.potion.ModPotions;
import com.talvotia.olympus.ritual.RitualEffect;
import com.talvotia.olympus.ritual.RitualRegistry;
import com.talvotia.olympus.sound.ModSounds;
import com.talvotia.olympus.time.TimeAccelerator;
import com.talvotia.olympus.time.TimeWatcher;
import com.talvotia.olympus.world.BorderHandler;
import com.talvotia.olympus.world.WorldSettings;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

/**
 * The annotation's value must equal the namespace used by every deferred register, so it points at
 * the shared constant.
 */
@Mod(Olympus.MOD_ID)
public class Olympus {

    /**
     * Namespace passed to every DeferredRegister in the mod, so all registry ids come out as
     * olympus:<name>.
     */
    public static final String MOD_ID = "olympus";
    /**
     * Shared logger, also handed to several handlers through their constructors.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    public Olympus(IEventBus modEventBus, ModContainer modContainer) {

        FishItems.register(modEventBus);
        RainstickItems.register(modEventBus);
        MushroomItems.register(modEventBus);
        ModEffects.register(modEventBus);
        ModPotions.register(modEventBus);
        ModSounds.register(modEventBus);
        OracleBlocks.register(modEventBus);

        ModLootModifiers.register(modEventBus);

        // A SERVER config is loaded per world when a server starts, so its values are not readable
        // at construction time; OlympusConfig guards its resize getters against this.
        modContainer.registerConfig(ModConfig.Type.SERVER, OlympusConfig.SPEC);

        // Config load and reload events arrive on the mod bus, not the game bus, which is why this
        // listener is added here.
        modEventBus.addListener(WorldSettings::onConfigReload);
        modEventBus.addListener(this::onCommonSetup);
        modEventBus.addListener(DataGenerators::gatherData);

        // The shared TimeAccelerator instance is registered, while every other handler below is a
        // fresh object owned only by the bus.
        NeoForge.EVENT_BUS.register(TimeAccelerator.INSTANCE);
        NeoForge.EVENT_BUS.register(new BorderHandler(LOGGER));
        NeoForge.EVENT_BUS.register(new WelcomeHandler(LOGGER));
        NeoForge.EVENT_BUS.register(new WorldSettings(LOGGER));
        NeoForge.EVENT_BUS.register(new ModBrewing());
        NeoForge.EVENT_BUS.register(new ScaleEffectGuard());
        NeoForge.EVENT_BUS.register(new TimeWatcher());
        // The day-cycle cues: the rooster crows at day_start, the wolf howls at night_start.
        NeoForge.EVENT_BUS.addListener(DaytimeEvent.class, event -> RitualEffect.playOverworldCue(event.getLevel(), ModSounds.ROOSTER_CROW));
        NeoForge.EVENT_BUS.addListener(NighttimeEvent.class, event -> RitualEffect.playOverworldCue(event.getLevel(), ModSounds.WOLF_HOWL));
    }

    /**
     * enqueueWork defers RitualRegistry.init to run after the parallel setup phase, on the main
     * thread, so it does not race other mods' setup.
     */
    private void onCommonSetup(FMLCommonSetupEvent event) {
        // Populate the ritual registry as queued common-setup work.
        event.enqueueWork(RitualRegistry::init);
    }
}
