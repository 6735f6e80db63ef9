// Stand-in for ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
  public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true, new GameRules()); }
}
