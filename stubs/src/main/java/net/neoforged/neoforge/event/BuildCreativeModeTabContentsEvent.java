// Stand-in for BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
  ResourceKey<CreativeModeTab> tabKey;
  List<ItemStack> entries = new ArrayList<>();

  public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }

  public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
  /**
   * Duplicates are simply appended; NeoForge throws when a stack is already in the tab.
   */
  public void accept(ItemLike item) { entries.add(new ItemStack(item)); }
  public List<ItemStack> getEntries() { return entries; }
}
