// Stand-in for Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
  EntityType<?> type;
  Level level;

  protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

  public EntityType<?> getType() { return type; }
  public Level level() { return level; }
  public void setLevel(Level level) { this.level = level; }
  /**
   * Does nothing here, unlike the game's per-tick entity update.
   */
  public void tick() {}
}
