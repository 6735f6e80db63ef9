// Stand-in for DeferredItem.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
  DeferredItem(ResourceLocation id) { super(id); }

  public Item asItem() { return get(); }
}
