// Stand-in for Codec, over gson's JSON only.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Function;

public interface Codec<A> {
  JsonElement encode(A value);
  /**
   * No DataResult or DynamicOps here; DataFixerUpper's Codec works over any format and returns
   * DataResult.
   */
  A decode(JsonElement json);

  static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
    return new Codec<>() {
      public JsonElement encode(A value) { return encoder.apply(value); }
      public A decode(JsonElement json) { return decoder.apply(json); }
    };
  }

  default MapCodec<A> fieldOf(String name) {
    return new MapCodec<>() {
      public void encode(A value, JsonObject into) { into.add(name, Codec.this.encode(value)); }
      public A decode(JsonObject from) { return Codec.this.decode(from.get(name)); }
    };
  }
}
