// Stand-in for Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;

public abstract class Level implements LevelTimeAccess {
  public static final ResourceKey<Level> OVERWORLD = key("overworld");
  public static final ResourceKey<Level> NETHER = key("the_nether");
  public static final ResourceKey<Level> END = key("the_end");
  ResourceKey<Level> dimension;
  final boolean isClientSide;
  GameRules gameRules;
  WorldBorder worldBorder = new WorldBorder();
  Map<BlockPos, BlockState> blocks = new HashMap<>();
  Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  long dayTime, gameTime;
  float dayTimePerTick = -1, dayTimeFraction;

  protected Level(ResourceKey<Level> dimension, boolean isClientSide, GameRules gameRules) {
    this.dimension = dimension;
    this.isClientSide = isClientSide;
    this.gameRules = gameRules;
  }

  private static ResourceKey<Level> key(String name) { return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(name)); }

  public ResourceKey<Level> dimension() { return dimension; }
  public boolean isClientSide() { return isClientSide; }
  public GameRules getGameRules() { return gameRules; }
  public WorldBorder getWorldBorder() { return worldBorder; }
  public long getGameTime() { return gameTime; }
  public long getDayTime() { return dayTime; }
  public long dayTime() { return dayTime; }
  public void setDayTime(long time) { dayTime = time; }
  public float getDayTimePerTick() { return dayTimePerTick; }
  public void setDayTimePerTick(float perTick) { dayTimePerTick = perTick; }

  protected void tickTime() {
    gameTime++;
    if (!gameRules.getBoolean(GameRules.RULE_DAYLIGHT)) return;
    if (dayTimePerTick < 0) {
      dayTime++;
    } else {
      float step = dayTimeFraction + dayTimePerTick;
      dayTimeFraction = step - (long) step;
      dayTime += (long) step;
    }
  }

  /**
   * Ignores the flags and always returns true, where the game can refuse a change and uses the
   * flags for updates.
   */
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    blocks.put(pos, state);
    blockEntities.remove(pos);
    if (state.getBlock() instanceof EntityBlock entityBlock) {
      BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
      blockEntity.setLevel(this);
      blockEntities.put(pos, blockEntity);
    }
    return true;
  }

  /**
   * Gives null for positions never set, where the game gives air.
   */
  public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
  /**
   * Does nothing here; the game sends the change to watching clients.
   */
  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
}
