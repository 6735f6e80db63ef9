package com.talvotia.olympus.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * An item that can be offered at the Oracle Altar — shows its one hint line ({@code tooltipKey})
 * in its tooltip. The ritual it starts is wired in RitualRegistry.
 */
public class OfferingItem extends Item {

    private final String tooltipKey;

    public OfferingItem(Properties properties, String tooltipKey) {
        super(properties);
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
        // The hint line goes in before super, as on the altar item.
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
