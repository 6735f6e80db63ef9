// Stand-in for ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
  public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
  public List<Component> messages = new ArrayList<>();
  public List<SoundEvent> sounds = new ArrayList<>();

  public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) { super(level, gameProfile); }

  public ServerLevel serverLevel() { return (ServerLevel) level(); }
  /**
   * Stored, not sent to a client.
   */
  public void sendSystemMessage(Component message) { messages.add(message); }
  public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

  /**
   * Ignores coordinates and rotation; only the level changes, with the dimension event when it
   * differs.
   */
  public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
    ServerLevel from = serverLevel();
    setLevel(newLevel);
    if (from != newLevel) NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.dimension(), newLevel.dimension()));
  }
}
