// Stand-in for LevelTimeAccess.
package net.minecraft.world.level;

import net.minecraft.util.Mth;

public interface LevelTimeAccess {
  long dayTime();

  /**
   * Ignores a dimension's fixed time.
   */
  default float getTimeOfDay(float partialTick) {
    double fraction = Mth.frac(dayTime() / 24000.0 - 0.25);
    double eased = 0.5 - Math.cos(fraction * Math.PI) / 2.0;
    return (float) (fraction * 2.0 + eased) / 3.0F;
  }
}
