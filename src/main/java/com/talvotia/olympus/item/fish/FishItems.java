/*
 * Registers the sunfish and nightfish items in the olympus namespace and lists them in the
 * food-and-drinks creative tab. register must be called with the mod event bus, because it
 * attaches both the deferred item register and the tab listener. Both items are OfferingItem
 * instances built from the given properties, each with its own tooltip key.
 */
package com.talvotia.olympus.item.fish;

import com.talvotia.olympus.item.OfferingItem;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FishItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("olympus");

    public static final DeferredItem<Item> SUNFISH = ITEMS.registerItem(
            "sunfish",
            properties -> new OfferingItem(properties, "tooltip.olympus.sunfish"),
            new Item.Properties()
                    .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                    .rarity(Rarity.UNCOMMON)
    );

    public static final DeferredItem<Item> NIGHTFISH = ITEMS.registerItem(
            "nightfish",
            properties -> new OfferingItem(properties, "tooltip.olympus.nightfish"),
            new Item.Properties()
                    .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                    .rarity(Rarity.UNCOMMON)
    );

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        modEventBus.addListener(FishItems::addToCreativeTab);
    }

    private static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // The listener runs once for each tab being built. This check limits the additions to one
        // tab, where sunfish is appended first and nightfish second.
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.accept(SUNFISH);
            event.accept(NIGHTFISH);
        }
    }
}
