package com.talvotia.olympus.block;

import com.talvotia.olympus.ritual.RitualEffect;
import com.talvotia.olympus.ritual.RitualRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The Oracle Altar. Using an offering on it places one of that item on the altar and performs the
 * item's ritual; any other item, or an empty hand, falls through to the default interaction.
 */
public class OracleAltarBlock extends Block implements EntityBlock {

    public OracleAltarBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new OracleAltarBlockEntity(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
            Player player, InteractionHand hand, BlockHitResult hitResult) {
        RitualEffect ritual = RitualRegistry.get(stack.getItem());
        if (ritual == null) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // The client only predicts success; the server takes the offering and runs the ritual.
        if (level instanceof ServerLevel serverLevel && level.getBlockEntity(pos) instanceof OracleAltarBlockEntity altar) {
            altar.setHeldItem(stack.copyWithCount(1));
            // consume leaves a creative player's stack whole.
            stack.consume(1, player);
            ritual.apply(serverLevel, pos, player instanceof ServerPlayer serverPlayer ? serverPlayer : null);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide());
    }
}
