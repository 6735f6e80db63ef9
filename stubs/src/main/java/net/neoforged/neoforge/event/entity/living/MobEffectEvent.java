// Stand-in for MobEffectEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class MobEffectEvent extends Event {
  LivingEntity entity;
  MobEffectInstance effectInstance;

  protected MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) { this.entity = entity; this.effectInstance = effectInstance; }

  public LivingEntity getEntity() { return entity; }
  public MobEffectInstance getEffectInstance() { return effectInstance; }

  public static class Applicable extends MobEffectEvent {
    Result result = Result.DEFAULT;

    public Applicable(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }

    public Result getResult() { return result; }
    public void setResult(Result result) { this.result = result; }

    public enum Result { APPLY, DEFAULT, DO_NOT_APPLY }
  }
}
