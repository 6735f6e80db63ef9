// Stand-in for DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.alchemy.PotionContents;

public final class DataComponents {
  public static final DataComponentType<Boolean> ENCHANTMENT_GLINT_OVERRIDE = new DataComponentType<>();
  public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>();

}
