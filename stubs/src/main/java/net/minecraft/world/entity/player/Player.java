// Stand-in for Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
  GameProfile gameProfile;

  protected Player(Level level, GameProfile gameProfile) { super(EntityType.PLAYER, level); this.gameProfile = gameProfile; }

  public GameProfile getGameProfile() { return gameProfile; }
  public Component getName() { return Component.literal(gameProfile.getName()); }
}
