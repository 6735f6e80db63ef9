// Stand-in for PotionBrewing.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;

public class PotionBrewing {
  List<Mix> mixes;

  private PotionBrewing(List<Mix> mixes) { this.mixes = mixes; }

  private record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {}

  /**
   * Only potion-to-potion mixes are checked; the game also tries container mixes, such as
   * gunpowder to splash.
   */
  public ItemStack mix(ItemStack ingredient, ItemStack potion) {
    PotionContents contents = potion.get(DataComponents.POTION_CONTENTS);
    for (Mix mix : mixes) {
      if (contents != null && contents.is(mix.from) && ingredient.is(mix.ingredient)) return PotionContents.createItemStack(potion.getItem(), mix.to);
    }
    return potion;
  }

  public static class Builder {
    List<Mix> mixes = new ArrayList<>();

    public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) { mixes.add(new Mix(from, ingredient, to)); }
    public PotionBrewing build() { return new PotionBrewing(List.copyOf(mixes)); }
  }
}
