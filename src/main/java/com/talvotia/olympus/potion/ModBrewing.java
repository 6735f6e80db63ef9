package com.talvotia.olympus.potion;

import com.talvotia.olympus.item.mushroom.MushroomItems;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

/**
 * Registers brewing recipes for the mod's potions.
 * These work on vanilla brewing stands with the mod's mushrooms as ingredients.
 * 
 * Recipes:
 * - Enlarged: Awkward Potion + Big Mushroom
 * - Long Enlarged: Enlarged + Redstone
 * - Strong Enlarged: Enlarged + Glowstone Dust
 * - Shrunk: Awkward Potion + Small Mushroom
 * - Long Shrunk: Shrunk + Redstone
 * - Strong Shrunk: Shrunk + Glowstone Dust
 */
public class ModBrewing {

    /**
     * This handler is non-static, so an instance must be registered on the bus that posts
     * RegisterBrewingRecipesEvent.
     */
    @SubscribeEvent
    public void onRegisterBrewingRecipes(RegisterBrewingRecipesEvent event) {
        // Each addMix maps an input potion plus an ingredient to an output. Here the long and
        // strong variants take only the base potion as input, so neither can be brewed from the
        // other. Both mushrooms need an Awkward Potion first, and the mushroom items must already
        // be registered for get() to resolve.
        var builder = event.getBuilder();
        
        // Enlarged - basic potion from Awkward using Big Mushroom
        builder.addMix(
            Potions.AWKWARD,
            MushroomItems.BIG_MUSHROOM.get(),
            ModPotions.ENLARGED
        );
        
        // Long Enlarged - extended version with Redstone
        builder.addMix(
            ModPotions.ENLARGED,
            Items.REDSTONE,
            ModPotions.LONG_ENLARGED
        );
        
        // Strong Enlarged - amplified version with Glowstone
        builder.addMix(
            ModPotions.ENLARGED,
            Items.GLOWSTONE_DUST,
            ModPotions.STRONG_ENLARGED
        );
        
        // Shrunk - basic potion from Awkward using Small Mushroom
        builder.addMix(
            Potions.AWKWARD,
            MushroomItems.SMALL_MUSHROOM.get(),
            ModPotions.SHRUNK
        );
        
        // Long Shrunk - extended version with Redstone
        builder.addMix(
            ModPotions.SHRUNK,
            Items.REDSTONE,
            ModPotions.LONG_SHRUNK
        );
        
        // Strong Shrunk - amplified version with Glowstone
        builder.addMix(
            ModPotions.SHRUNK,
            Items.GLOWSTONE_DUST,
            ModPotions.STRONG_SHRUNK
        );
    }
}
