// Stand-in for Item.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class Item implements ItemLike {
  public Item(Properties properties) {}

  public Item asItem() { return this; }

  public String getDescriptionId() {
    var id = BuiltInRegistries.ITEM.getKey(this);
    return "item." + id.getNamespace() + "." + id.getPath();
  }

  public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}

  public interface TooltipContext {
    TooltipContext EMPTY = new TooltipContext() {};
  }

  // Rarity, stack size and default components play no part in the stand-in.
  public static class Properties {
    public <T> Properties component(DataComponentType<T> type, T value) { return this; }
    public Properties rarity(Rarity rarity) { return this; }
    public Properties stacksTo(int size) { return this; }
  }
}
