// Stand-in for ClientboundInitializeBorderPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.border.WorldBorder;

/**
 * Omits the old size, lerp time and absolute maximum size.
 */
public record ClientboundInitializeBorderPacket(double getNewCenterX, double getNewCenterZ, double getNewSize, int getWarningBlocks, int getWarningTime)
    implements Packet<ClientGamePacketListener> {
  public ClientboundInitializeBorderPacket(WorldBorder border) {
    this(border.getCenterX(), border.getCenterZ(), border.getSize(), border.getWarningBlocks(), border.getWarningTime());
  }
}
