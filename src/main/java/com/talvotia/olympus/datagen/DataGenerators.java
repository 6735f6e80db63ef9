package com.talvotia.olympus.datagen;

import net.minecraft.data.DataGenerator;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Hands the mod's providers to the data run; their output lands in src/generated/resources.
 */
public class DataGenerators {

    /** Item models are client data; the entity-type tag and the loot modifiers are server data. */
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeClient(), new ModItemModelProvider(generator.getPackOutput(), event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(), new ModEntityTypeTagsProvider(generator.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(), new ModGlobalLootModifiers(generator.getPackOutput(), event.getLookupProvider()));
    }
}
