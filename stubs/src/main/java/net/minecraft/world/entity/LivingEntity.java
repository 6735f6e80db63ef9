// Stand-in for LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
  Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
  Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

  /**
   * Makes an instance on first use, where the game gives null for attributes the entity lacks.
   */
  public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
  public float getScale() { return (float) getAttribute(Attributes.SCALE).getValue(); }

  public boolean addEffect(MobEffectInstance instance) {
    MobEffectEvent.Applicable event = NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(this, instance));
    if (event.getResult() == MobEffectEvent.Applicable.Result.DO_NOT_APPLY) return false;
    // Replaces an existing instance outright, where the game merges the new one into the old.
    removeEffect(instance.getEffect());
    activeEffects.put(instance.getEffect(), instance);
    instance.getEffect().value().addAttributeModifiers(this, instance.getAmplifier());
    return true;
  }

  public boolean removeEffect(Holder<MobEffect> effect) {
    MobEffectInstance removed = activeEffects.remove(effect);
    if (removed != null) effect.value().removeAttributeModifiers(this);
    return removed != null;
  }

  public void tick() {
    for (Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext(); ) {
      MobEffectInstance instance = it.next();
      if (!instance.tick()) {
        it.remove();
        instance.getEffect().value().removeAttributeModifiers(this);
      }
    }
  }
}
