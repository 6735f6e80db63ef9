// Stand-in for PotionContents.
package net.minecraft.world.item.alchemy;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.*;

public record PotionContents(Optional<Holder<Potion>> potion) {
  public PotionContents(Holder<Potion> potion) { this(Optional.of(potion)); }

  public static ItemStack createItemStack(Item item, Holder<Potion> potion) {
    ItemStack stack = new ItemStack(item);
    stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
    return stack;
  }

  public boolean is(Holder<Potion> other) { return potion.isPresent() && potion.get().value() == other.value(); }

  /**
   * The game also returns the stack's custom effects, which this record cannot hold.
   */
  public Iterable<MobEffectInstance> getAllEffects() { return potion.map(p -> p.value().getEffects()).orElse(java.util.List.of()); }
}
