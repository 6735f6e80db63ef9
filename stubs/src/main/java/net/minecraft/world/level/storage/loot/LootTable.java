// Stand-in for LootTable.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.loot.*;

public class LootTable {
  public static final LootTable EMPTY = new LootTable();

  /**
   * Unlike Minecraft, rolls no pools; modifiers alone fill it.
   */
  public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
    ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
    for (IGlobalLootModifier modifier : LootModifierManager.getAllLootMods()) loot = modifier.apply(loot, context);
    return loot;
  }
}
