/*
 * Block item for the altar that puts a fixed number of translatable hint lines, styled gray, into
 * its tooltip before any text the base class adds.
 */
package com.talvotia.olympus.block;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

/**
 * The altar's block item — shows the oracle hint lines ({@code baseKey.1} .. {@code baseKey.lineCount})
 * in its tooltip.
 */
public class OracleAltarItem extends BlockItem {

    private final String baseKey;
    private final int lineCount;

    public OracleAltarItem(Block block, Properties properties, String baseKey, int lineCount) {
        super(block, properties);
        this.baseKey = baseKey;
        this.lineCount = lineCount;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // Keys are 1-based: baseKey "tooltip.olympus.oracle_altar" with lineCount 3 yields keys
        // ending .1, .2 and .3; a lineCount of 0 or less adds nothing.
        for (int i = 1; i <= lineCount; i++) {
            tooltip.add(Component.translatable(baseKey + "." + i).withStyle(ChatFormatting.GRAY));
        }
        // Called after the loop, so the hint lines come before whatever BlockItem appends.
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
