/*
 * Declares two plain items in a deferred item register under the "olympus" namespace. Calling
 * register with the mod event bus attaches that register and a creative-tab listener, so both
 * items show up in the ingredients tab.
 */
package com.talvotia.olympus.item.mushroom;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MushroomItems {
    /**
     * The DeferredItem fields below resolve to real Item instances only after this register has
     * been attached to the bus and registration has run.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister
            .createItems("olympus");

    public static final DeferredItem<Item> BIG_MUSHROOM = ITEMS.registerItem(
        "big_mushroom",
        Item::new
    );

    public static final DeferredItem<Item> SMALL_MUSHROOM = ITEMS.registerItem(
        "small_mushroom",
        Item::new
    );

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        modEventBus.addListener(MushroomItems::addToCreativeTab);
    }

    private static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // The listener fires once for every tab being built, so the key check keeps both mushrooms
        // out of all other tabs.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(BIG_MUSHROOM);
            event.accept(SMALL_MUSHROOM);
        }
    }
}
