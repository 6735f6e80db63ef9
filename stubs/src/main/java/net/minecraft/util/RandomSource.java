// Stand-in for RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
  float nextFloat();

  static RandomSource create(long seed) { return new Random(seed)::nextFloat; }
}
