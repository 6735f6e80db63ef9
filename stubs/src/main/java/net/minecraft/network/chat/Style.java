// Stand-in for Style.
package net.minecraft.network.chat;

public record Style(TextColor getColor, boolean isItalic) {}
