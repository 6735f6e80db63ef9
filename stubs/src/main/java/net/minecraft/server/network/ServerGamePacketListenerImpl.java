// Stand-in for ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
  public List<Packet<?>> sent = new ArrayList<>();

  /**
   * Records packets; sends nothing.
   */
  public void send(Packet<?> packet) { sent.add(packet); }
}
