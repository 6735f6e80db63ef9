// Stand-in for ItemLike.
package net.minecraft.world.item;

public interface ItemLike {
  Item asItem();
}
