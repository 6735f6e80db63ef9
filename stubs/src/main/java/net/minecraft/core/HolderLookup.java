// Stand-in for Minecraft's HolderLookup; the provider carries nothing here.
package net.minecraft.core;

public interface HolderLookup {
  interface Provider {}
}
