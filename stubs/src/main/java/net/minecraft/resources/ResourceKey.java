// Stand-in for ResourceKey.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

public final class ResourceKey<T> {
  static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
  ResourceLocation location;

  /**
   * Stores only the location; Minecraft's key also keeps its registry name.
   */
  private ResourceKey(ResourceLocation location) { this.location = location; }

  public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    return intern(registry.location, location);
  }

  public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
    return intern(ResourceLocation.withDefaultNamespace("root"), location);
  }

  private static <T> ResourceKey<T> intern(ResourceLocation registryName, ResourceLocation location) {
    return (ResourceKey<T>) VALUES.computeIfAbsent(registryName + " / " + location, k -> new ResourceKey<>(location));
  }

  public ResourceLocation location() { return location; }
}
