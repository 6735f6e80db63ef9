// Stand-in for ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
  List<ConfigValue<?>> values = new ArrayList<>();
  Map<List<String>, String> comments = new HashMap<>();
  volatile CommentedConfig config;

  public boolean isLoaded() { return config != null; }

  public void acceptConfig(CommentedConfig c) { config = c; }

  // Resets missing or invalid values to their defaults; true if one changed.
  public boolean correct(CommentedConfig c) {
    boolean changed = false;
    for (ConfigValue<?> v : values) {
      if (v.valid.test(c.get(v.path))) continue;
      c.set(v.path, v.def);
      changed = true;
    }
    comments.forEach(c::setComment);
    return changed;
  }

  public static class Builder {
    ModConfigSpec spec = new ModConfigSpec();
    List<String> path = new ArrayList<>();
    String comment;

    public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }

    public Builder push(String name) {
      path.add(name);
      spec.comments.put(List.copyOf(path), comment);
      comment = null;
      return this;
    }

    public Builder pop() { path.remove(path.size() - 1); return this; }

    /**
     * This stub ignores newElement and only checks that the stored value is a list whose elements
     * all pass valid; NeoForge's defineList keeps the supplier with the value so it can create new
     * list entries.
     */
    public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> def, Supplier<T> newElement, Predicate<Object> valid) {
      return define(new ConfigValue<>(), name, def, o -> o instanceof List<?> l && l.stream().allMatch(valid));
    }

    public DoubleValue defineInRange(String name, double def, double min, double max) {
      return define(new DoubleValue(), name, def, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max);
    }

    public IntValue defineInRange(String name, int def, int min, int max) {
      return define(new IntValue(), name, def, o -> o instanceof Integer i && i >= min && i <= max);
    }

    private <V extends ConfigValue<?>> V define(V v, String name, Object def, Predicate<Object> valid) {
      v.spec = spec;
      v.def = def;
      v.valid = valid;
      v.path = List.copyOf(push(name).path); // push also records the value's comment
      pop();
      spec.values.add(v);
      return v;
    }

    public ModConfigSpec build() { return spec; }
  }

  public static class ConfigValue<T> {
    ModConfigSpec spec;
    List<String> path;
    Object def;
    Predicate<Object> valid;

    Object raw() {
      CommentedConfig c = spec.config;
      if (c == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
      return c.get(path);
    }

    public T get() { return (T) raw(); }
  }

  public static class IntValue extends ConfigValue<Integer> {}

  public static class DoubleValue extends ConfigValue<Double> {
    public Double get() { return ((Number) raw()).doubleValue(); }
  }
}
