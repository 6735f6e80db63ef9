package com.talvotia.olympus.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the last offering made at the altar, which the renderer floats above it; saved with the
 * block and sent to clients when it changes.
 */
public class OracleAltarBlockEntity extends BlockEntity {

    private ItemStack heldItem = ItemStack.EMPTY;

    public OracleAltarBlockEntity(BlockPos pos, BlockState state) {
        super(OracleBlocks.ORACLE_ALTAR_BE.get(), pos, state);
    }

    /** The offering on the altar, or {@link ItemStack#EMPTY} when there is none. */
    public ItemStack getHeldItem() {
        return heldItem;
    }

    /** Replaces the offering on the altar and sends it to clients. */
    public void setHeldItem(ItemStack stack) {
        heldItem = stack;
        setChanged();
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        if (!heldItem.isEmpty()) {
            tag.put("HeldItem", heldItem.save(registries));
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing key gives an empty compound, which parses to the empty stack.
        heldItem = ItemStack.parseOptional(registries, tag.getCompound("HeldItem"));
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
