// Stand-in for GameRules.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class GameRules {
  public static final Key<BooleanValue> RULE_DAYLIGHT = new Key<>(() -> new BooleanValue(true));
  public static final Key<IntegerValue> RULE_PLAYERS_SLEEPING_PERCENTAGE = new Key<>(() -> new IntegerValue(100));
  Map<Key<?>, Value<?>> rules = new HashMap<>();

  public <T extends Value<T>> T getRule(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> k.factory.get()); }
  public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }
  public int getInt(Key<IntegerValue> key) { return getRule(key).get(); }

  public static final class Key<T extends Value<T>> {
    Supplier<T> factory;

    private Key(Supplier<T> factory) { this.factory = factory; }
  }

  public abstract static class Value<T extends Value<T>> {}

  public static class BooleanValue extends Value<BooleanValue> {
    boolean value;

    BooleanValue(boolean value) { this.value = value; }

    public boolean get() { return value; }
  }

  public static class IntegerValue extends Value<IntegerValue> {
    int value;

    IntegerValue(int value) { this.value = value; }

    public int get() { return value; }
    /**
     * Stores the value only; the game also runs the rule's change callback with the server.
     */
    public void set(int value, MinecraftServer server) { this.value = value; }
  }
}
