// Stand-in for Potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;

public final class Potions {
  public static final Holder<Potion> AWKWARD = register("awkward");

  private static Holder<Potion> register(String name) {
    return Holder.direct(Registry.register(BuiltInRegistries.registry(Registries.POTION), ResourceLocation.withDefaultNamespace(name), new Potion(name)));
  }
}
