// Stand-in for Minecraft's CreativeModeTab; the loader keeps each tab's contents.
package net.minecraft.world.item;

public class CreativeModeTab {}
