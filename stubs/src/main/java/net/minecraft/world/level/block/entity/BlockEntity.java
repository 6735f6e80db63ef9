// Stand-in for BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
  protected BlockPos worldPosition;
  protected Level level;
  BlockState blockState;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) { this.worldPosition = pos; this.blockState = blockState; }

  public Level getLevel() { return level; }
  public void setLevel(Level level) { this.level = level; }
  public BlockPos getBlockPos() { return worldPosition; }
  public BlockState getBlockState() { return blockState; }
  /**
   * Does nothing here; the game marks the chunk changed.
   */
  public void setChanged() {}

  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}

  /**
   * Holds only what saveAdditional writes; the game adds the block entity's data components.
   */
  public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    saveAdditional(tag, registries);
    return tag;
  }

  public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }

  public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
  public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
}
