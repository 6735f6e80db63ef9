// Stand-in for ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
  /**
   * Three constants only; Minecraft's enum has many more.
   */
  GRAY(0xAAAAAA), YELLOW(0xFFFF55), ITALIC(null);

  Integer color;

  ChatFormatting(Integer color) { this.color = color; }

  public Integer getColor() { return color; }
}
