// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
  private final String text;
  private final Object[] args;
  private final boolean translate;
  private final List<Component> siblings = new ArrayList<>();
  private Style style = new Style(null, false);

  MutableComponent(String text, Object[] args, boolean translate) { this.text = text; this.args = args; this.translate = translate; }

  public MutableComponent withStyle(ChatFormatting... formats) {
    for (ChatFormatting format : formats) {
      style = format == ChatFormatting.ITALIC ? new Style(style.getColor(), true) : new Style(new TextColor(format.getColor()), style.isItalic());
    }
    return this;
  }

  public MutableComponent withColor(int color) { style = new Style(new TextColor(color), style.isItalic()); return this; }
  public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
  @Override public Style getStyle() { return style; }

  @Override
  public String getString() {
    StringBuilder out = new StringBuilder(translate ? format() : text);
    siblings.forEach(sibling -> out.append(sibling.getString()));
    return out.toString();
  }

  private String format() {
    Object[] shown = new Object[args.length];
    for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
    String pattern = Language.getOrDefault(text);
    try {
      return String.format(pattern, shown);
    } catch (IllegalFormatException e) {
      return pattern;
    }
  }
}
