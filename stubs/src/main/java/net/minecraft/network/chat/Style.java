// Stand-in for Minecraft's text Style: colour and italics.
package net.minecraft.network.chat;

public record Style(TextColor getColor, boolean isItalic) {}
