// Stand-in for CompoundTag: named values.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
  Map<String, Object> values = new LinkedHashMap<>();

  /**
   * Returns the new value; Minecraft's put returns the tag previously stored under key.
   */
  public Tag put(String key, Tag value) { values.put(key, value); return value; }
  public void putString(String key, String value) { values.put(key, value); }
  public void putInt(String key, int value) { values.put(key, value); }
  public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
  public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
  public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
  public boolean isEmpty() { return values.isEmpty(); }
}
