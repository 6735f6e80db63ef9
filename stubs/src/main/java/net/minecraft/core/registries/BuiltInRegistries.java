// Stand-in for BuiltInRegistries; registry(key) makes one on first use.
package net.minecraft.core.registries;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
  static final Map<ResourceKey<?>, Registry<?>> REGISTRY = new ConcurrentHashMap<>();
  public static final Registry<Item> ITEM = registry(Registries.ITEM);
  public static final Registry<EntityType<?>> ENTITY_TYPE = registry(Registries.ENTITY_TYPE);

  public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
    return (Registry<T>) REGISTRY.computeIfAbsent(key, k -> new Registry<>());
  }
}
