// Stand-in for MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
  String text;
  Object[] args;
  boolean translate;
  List<Component> siblings = new ArrayList<>();
  Style style = new Style(null, false);

  MutableComponent(String text, Object[] args, boolean translate) { this.text = text; this.args = args; this.translate = translate; }

  public MutableComponent withStyle(ChatFormatting... formats) {
    for (ChatFormatting format : formats) {
      style = format == ChatFormatting.ITALIC ? new Style(style.getColor(), true) : new Style(new TextColor(format.getColor()), style.isItalic());
    }
    return this;
  }

  public MutableComponent withColor(int color) { style = new Style(new TextColor(color), style.isItalic()); return this; }
  public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
  public Style getStyle() { return style; }

  public String getString() {
    StringBuilder out = new StringBuilder(translate ? format() : text);
    siblings.forEach(sibling -> out.append(sibling.getString()));
    return out.toString();
  }

  private String format() {
    Object[] shown = new Object[args.length];
    for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
    // String.format throws on a bad pattern; Minecraft accepts only %s forms and falls back to the
    // raw text.
    return String.format(Language.getOrDefault(text), shown);
  }
}
