// Stand-in for TextColor.
package net.minecraft.network.chat;

public record TextColor(int getValue) {}
