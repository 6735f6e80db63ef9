// Stand-in for Minecraft's registries.
package net.minecraft.core;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.resources.*;

public final class Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

  public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
    if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id + " in " + registry.key);
    registry.ids.put(value, id);
    return value;
  }

  public T get(ResourceLocation id) { return byId.get(id); }
  public ResourceLocation getKey(T value) { return ids.get(value); }

  public Codec<T> byNameCodec() {
    return Codec.of(value -> new JsonPrimitive(getKey(value).toString()), json -> {
      T value = get(ResourceLocation.parse(json.getAsString()));
      if (value == null) throw new IllegalArgumentException("Unknown " + key.location() + " entry: " + json);
      return value;
    });
  }
}
