// Stand-in for MinecraftServer.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.LootModifierManager;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
  Path worldDir;
  GameRules gameRules = new GameRules();
  Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
  PlayerList playerList = new PlayerList(this);
  Queue<Runnable> tasks = new ArrayDeque<>();
  PotionBrewing potionBrewing;
  int tickCount;

  public MinecraftServer(Path worldDir) {
    this.worldDir = worldDir;
    for (ResourceKey<Level> key : new ResourceKey[] {Level.OVERWORLD, Level.NETHER, Level.END}) levels.put(key, new ServerLevel(this, key));
  }

  public void start() throws IOException {
    ServerLifecycleHooks.currentServer = this;
    RegisterBrewingRecipesEvent brewing = NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(new PotionBrewing.Builder()));
    potionBrewing = brewing.getBuilder().build();
    LootModifierManager.load();
    for (ModConfig config : ModLoader.configs(ModConfig.Type.SERVER)) config.load(worldDir.resolve("serverconfig"), ModLoader.modBus());
    // Only ServerStartedEvent here; NeoForge also posts ServerAboutToStartEvent and
    // ServerStartingEvent first.
    NeoForge.EVENT_BUS.post(new ServerStartedEvent(this));
  }

  public void tickServer() {
    for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    tickCount++;
    levels.values().forEach(ServerLevel::tick);
    for (ModConfig config : ModLoader.configs(ModConfig.Type.SERVER)) config.checkForChanges(ModLoader.modBus());
    // Only Post is posted; NeoForge also posts ServerTickEvent.Pre before the levels tick.
    NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
  }

  public void stopServer() {
    // NeoForge also posts ServerStoppedEvent after shutdown; this stub does not.
    NeoForge.EVENT_BUS.post(new ServerStoppingEvent(this));
    ModLoader.configs(ModConfig.Type.SERVER).forEach(ModConfig::unload);
    ServerLifecycleHooks.currentServer = null;
  }

  public void execute(Runnable task) { tasks.add(task); }
  public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
  public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
  public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
  public PlayerList getPlayerList() { return playerList; }
  public GameRules getGameRules() { return gameRules; }
  public int getTickCount() { return tickCount; }
  public PotionBrewing potionBrewing() { return potionBrewing; }
}
