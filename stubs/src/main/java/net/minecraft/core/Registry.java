// Stand-in for NeoForgeRegistries.
package net.minecraft.core;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public final class Registry<T> {
  Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  Map<T, ResourceLocation> ids = new LinkedHashMap<>();


  public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
    // Re-registering an id overwrites silently; Minecraft's registries reject duplicate and frozen
    // registrations.
    registry.byId.put(id, value);
    registry.ids.put(value, id);
    return value;
  }

  public T get(ResourceLocation id) { return byId.get(id); }
  public ResourceLocation getKey(T value) { return ids.get(value); }

  public Codec<T> byNameCodec() {
    return Codec.of(value -> new JsonPrimitive(getKey(value).toString()), json -> get(ResourceLocation.parse(json.getAsString())));
  }
}
