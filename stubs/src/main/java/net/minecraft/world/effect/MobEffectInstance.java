// Stand-in for MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
  Holder<MobEffect> effect;
  final int amplifier;
  int duration;

  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
  public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration, other.amplifier); }

  public Holder<MobEffect> getEffect() { return effect; }
  public int getAmplifier() { return amplifier; }
  /**
   * Only counts down, so unlike the game an infinite (-1) duration also runs out.
   */
  public boolean tick() { return --duration > 0; }
}
