// Stand-in for PlayerList.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
  MinecraftServer server;
  List<ServerPlayer> players = new ArrayList<>();

  public PlayerList(MinecraftServer server) { this.server = server; }

  public List<ServerPlayer> getPlayers() { return players; }

  public void placeNewPlayer(ServerPlayer player) {
    players.add(player);
    NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
  }

  /**
   * Returns the same player moved to the overworld, where the game builds a new player object.
   */
  public ServerPlayer respawn(ServerPlayer player, boolean keepInventory) {
    player.setLevel(server.overworld());
    NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
    return player;
  }

  public void broadcastSystemMessage(Component message, boolean overlay) {
    players.forEach(player -> player.sendSystemMessage(message));
  }
}
