// Stand-in for ItemTooltipEvent.
package net.neoforged.neoforge.event.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class ItemTooltipEvent extends PlayerEvent {
  ItemStack itemStack;
  List<Component> toolTip;

  /**
   * Flags and context are ignored here; the real event exposes both.
   */
  public ItemTooltipEvent(ItemStack itemStack, Player player, List<Component> list, TooltipFlag flags, Item.TooltipContext context) {
    super(player);
    this.itemStack = itemStack;
    this.toolTip = list;
  }

  public ItemStack getItemStack() { return itemStack; }
  public List<Component> getToolTip() { return toolTip; }
}
