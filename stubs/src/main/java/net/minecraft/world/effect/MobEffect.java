// Stand-in for MobEffect, with NeoForge's amplifier curves.
package net.minecraft.world.effect;

import it.unimi.dsi.fastutil.ints.Int2DoubleFunction;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
  List<Template> modifiers = new ArrayList<>();

  /**
   * Category and color are dropped here, unlike the game, which keeps both.
   */
  protected MobEffect(MobEffectCategory category, int color) {}

  private record Template(Holder<Attribute> attribute, ResourceLocation id, AttributeModifier.Operation operation, Int2DoubleFunction curve) {}

  public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, AttributeModifier.Operation operation, Int2DoubleFunction curve) {
    modifiers.add(new Template(attribute, id, operation, curve));
    return this;
  }

  public void addAttributeModifiers(LivingEntity entity, int amplifier) {
    for (Template t : modifiers) entity.getAttribute(t.attribute).addOrUpdateTransientModifier(new AttributeModifier(t.id, t.curve.get(amplifier), t.operation));
  }

  public void removeAttributeModifiers(LivingEntity entity) {
    for (Template t : modifiers) entity.getAttribute(t.attribute).removeModifier(t.id);
  }
}
