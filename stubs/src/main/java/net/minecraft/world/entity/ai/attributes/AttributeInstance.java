// Stand-in for AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
  Attribute attribute;
  Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();

  public AttributeInstance(Holder<Attribute> attribute) { this.attribute = attribute.value(); }

  public void addOrUpdateTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
  public void removeModifier(ResourceLocation id) { modifiers.remove(id); }

  public double getValue() {
    double value = attribute.defaultValue();
    // Adds every amount whatever its operation, then clamps, so scale 1.0 plus 20.0 gives 16.0.
    for (AttributeModifier modifier : modifiers.values()) value += modifier.amount();
    return Math.max(attribute.min(), Math.min(attribute.max(), value));
  }
}
