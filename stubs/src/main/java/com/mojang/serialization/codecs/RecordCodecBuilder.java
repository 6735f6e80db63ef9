// Stand-in for RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
  MapCodec<F> codec;
  Function<O, F> getter;

  public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) { this.codec = codec; this.getter = getter; }

  public static final class Instance<O> {
    /**
     * Groups only one field here; DataFixerUpper's Instance.group takes up to sixteen.
     */
    public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) { return new Products.P1<>(t1); }
  }

  public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec; }

  public static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> make) {
    return new RecordCodecBuilder<>(new MapCodec<>() {
      public void encode(O value, JsonObject into) {
        for (RecordCodecBuilder field : fields) field.codec.encode(field.getter.apply(value), into);
      }

      public O decode(JsonObject from) { return make.apply(fields.stream().map(field -> field.codec.decode(from)).toArray()); }
    }, Function.identity());
  }
}
