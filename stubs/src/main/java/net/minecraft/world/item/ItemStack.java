// Stand-in for ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
  Item item;
  int count;
  Map<DataComponentType<?>, Object> components = new HashMap<>();

  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

  public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean is(Item other) { return getItem() == other; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void shrink(int amount) { count -= amount; }
  /**
   * Always shrinks, unlike the game, which spares entities with infinite materials such as
   * creative players.
   */
  public void consume(int amount, LivingEntity entity) { shrink(amount); }

  public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
  public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

  public ItemStack copyWithCount(int newCount) {
    ItemStack copy = new ItemStack(getItem(), newCount);
    copy.components.putAll(components);
    return copy;
  }

  public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
    List<Component> lines = new ArrayList<>();
    lines.add(Component.translatable(getItem().getDescriptionId()));
    getItem().appendHoverText(this, context, lines, flag);
    NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag, context));
    return lines;
  }

  /**
   * Writes only id and count; the game also saves data components, which are lost here.
   */
  public Tag save(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
    tag.putInt("count", count);
    return tag;
  }

  public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
    return tag.isEmpty() ? EMPTY : new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
  }
}
