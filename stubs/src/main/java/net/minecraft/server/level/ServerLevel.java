// Stand-in for ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
  MinecraftServer server;
  boolean raining;
  int rainTime;

  public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
    super(dimension, false, server.getGameRules());
    this.server = server;
  }

  public MinecraftServer getServer() { return server; }
  public boolean isRaining() { return raining; }

  /**
   * Ignores clearTime and isThundering, which Minecraft stores.
   */
  public void setWeatherParameters(int clearTime, int weatherTime, boolean isRaining, boolean isThundering) {
    raining = isRaining;
    rainTime = weatherTime;
  }

  public void tick() {
    if (raining && --rainTime <= 0) raining = false;
    tickTime();
    for (ServerPlayer player : server.getPlayerList().getPlayers()) {
      if (player.level() == this) player.tick();
    }
  }

  /**
   * Sends immediately to every player in this level; Minecraft queues it for players tracking the
   * chunk.
   */
  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    BlockEntity blockEntity = getBlockEntity(pos);
    if (blockEntity == null) return;
    var packet = blockEntity.getUpdatePacket();
    for (ServerPlayer player : server.getPlayerList().getPlayers()) {
      if (player.level() == this) player.connection.send(packet);
    }
  }
}
