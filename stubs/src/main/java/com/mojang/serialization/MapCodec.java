// Stand-in for MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public abstract class MapCodec<A> {
  /**
   * The library encodes through DynamicOps, not JsonObject.
   */
  public abstract void encode(A value, JsonObject into);
  public abstract A decode(JsonObject from);

  public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
