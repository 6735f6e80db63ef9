// Stand-in for Component.
package net.minecraft.network.chat;

public interface Component {
  String getString();
  Style getStyle();

  static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args, true); }
  static MutableComponent literal(String text) { return new MutableComponent(text, new Object[0], false); }
}
