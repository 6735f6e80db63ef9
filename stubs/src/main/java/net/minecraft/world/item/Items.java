// Stand-in for Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
  public static final Item AIR = register("air");
  public static final Item REDSTONE = register("redstone");
  public static final Item GLOWSTONE_DUST = register("glowstone_dust");
  /**
   * A plain Item here; the game's potion is a PotionItem.
   */
  public static final Item POTION = register("potion");

  private static Item register(String name) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties())); }
}
