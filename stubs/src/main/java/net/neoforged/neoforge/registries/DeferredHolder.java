// Stand-in for DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  ResourceLocation id;
  T value;

  protected DeferredHolder(ResourceLocation id) { this.id = id; }

  /**
   * Only DeferredRegister fills this; the real holder resolves its value from its registry.
   */
  void bind(Object value) { this.value = (T) value; }

  public ResourceLocation getId() { return id; }
  public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
  public R value() { return get(); }
}
