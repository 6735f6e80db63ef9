/*
 * Registers one rainstick item under the "olympus" namespace as an OfferingItem that carries a
 * tooltip translation key, stacks to 16 and has uncommon rarity. register hooks the deferred
 * register and a tab listener onto the mod event bus so the item appears in the
 * tools-and-utilities tab.
 */
package com.talvotia.olympus.item.rainstick;

import com.talvotia.olympus.item.OfferingItem;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RainstickItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister
        .createItems("olympus");

    public static final DeferredItem<Item> RAINSTICK = ITEMS.registerItem(
        "rainstick",
        props -> new OfferingItem(props, "tooltip.olympus.rainstick"),
        new Item.Properties()
            .stacksTo(16)
            .rarity(Rarity.UNCOMMON)
    );

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        modEventBus.addListener(RainstickItems::addToCreativeTab);
    }

    private static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Every other tab build passes through untouched.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(RAINSTICK);
        }
    }
}
