// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  private final ResourceLocation id;
  private T value;

  protected DeferredHolder(ResourceLocation id) { this.id = id; }

  void bind(T value) { this.value = value; }

  public ResourceLocation getId() { return id; }
  @Override public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
  @Override public R value() { return get(); }
}
