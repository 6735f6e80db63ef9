/*
 * Generates global loot modifier files that attach extra olympus items to fishing and witch loot.
 * start registers five modifiers, each given a condition array from one of two helpers. One helper
 * pins the fishing loot table and the other pins the witch's default loot table, and each pairs
 * that table check with a random chance roll. Every modifier carries its own conditions, so all
 * five roll independently of one another.
 */
package com.talvotia.olympus.datagen;

import com.talvotia.olympus.item.fish.FishItems;
import com.talvotia.olympus.item.mushroom.MushroomItems;
import com.talvotia.olympus.item.rainstick.RainstickItems;
import com.talvotia.olympus.loot.AddItemModifier;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiers extends GlobalLootModifierProvider {
    /**
     * A chance of 0.0004 works out to about 1 in 2500 fishing loot rolls for each of the three
     * fishing items. Each item rolls separately.
     */
    private static final float SPECIAL_FISHING_CHANCE = 0.0004f;

    public ModGlobalLootModifiers(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "olympus");
    }

    @Override
    protected void start() {
        // No load conditions are given, so every modifier here always loads.
        this.add("add_sunfish", new AddItemModifier(
                fishingChance(SPECIAL_FISHING_CHANCE),
                FishItems.SUNFISH.get()));
        this.add("add_nightfish", new AddItemModifier(
                fishingChance(SPECIAL_FISHING_CHANCE),
                FishItems.NIGHTFISH.get()));
        this.add("add_rainstick", new AddItemModifier(
                fishingChance(SPECIAL_FISHING_CHANCE),
                RainstickItems.RAINSTICK.get()));
        // 0.05 gives each mushroom about 1 in 20 witch loot rolls. The two rolls are independent,
        // so both can drop together, about 1 in 400.
        this.add("add_big_mushroom", new AddItemModifier(
                witchChance(0.05f),
                MushroomItems.BIG_MUSHROOM.get()));
        this.add("add_small_mushroom", new AddItemModifier(
                witchChance(0.05f),
                MushroomItems.SMALL_MUSHROOM.get()));
    }

    private static LootItemCondition[] fishingChance(float chance) {
        // Both conditions must hold for the modifier to apply, so the chance only matters on the
        // named table.
        return new LootItemCondition[] {
                LootTableIdCondition.builder(BuiltInLootTables.FISHING.location()).build(),
                LootItemRandomChanceCondition.randomChance(chance).build()
        };
    }

    private static LootItemCondition[] witchChance(float chance) {
        return new LootItemCondition[] {
                LootTableIdCondition.builder(EntityType.WITCH.getDefaultLootTable().location()).build(),
                LootItemRandomChanceCondition.randomChance(chance).build()
        };
    }
}
