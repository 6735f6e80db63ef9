// Stand-in for Mth.
package net.minecraft.util;

public final class Mth {
  public static double frac(double value) { return value - Math.floor(value); }
  public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
