// Stand-in for WorldBorder.
package net.minecraft.world.level.border;

public class WorldBorder {
  double centerX, centerZ, size = 5.9999968E7, damageSafeZone = 5.0, damagePerBlock = 0.2;
  int warningBlocks = 5, warningTime = 15;

  public void setCenter(double x, double z) { centerX = x; centerZ = z; }
  /**
   * Plain setters; the game also notifies its border listeners.
   */
  public void setSize(double size) { this.size = size; }
  public void setWarningBlocks(int blocks) { warningBlocks = blocks; }
  public void setWarningTime(int seconds) { warningTime = seconds; }
  public void setDamageSafeZone(double blocks) { damageSafeZone = blocks; }
  public void setDamagePerBlock(double damage) { damagePerBlock = damage; }
  public double getCenterX() { return centerX; }
  public double getCenterZ() { return centerZ; }
  public double getSize() { return size; }
  public int getWarningBlocks() { return warningBlocks; }
  public int getWarningTime() { return warningTime; }
  public double getDamageSafeZone() { return damageSafeZone; }
  public double getDamagePerBlock() { return damagePerBlock; }
}
