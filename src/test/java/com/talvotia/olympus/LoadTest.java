package com.talvotia.olympus;

import static org.junit.jupiter.api.Assertions.*;

import com.talvotia.olympus.block.OracleBlocks;
import com.talvotia.olympus.config.OlympusConfig;
import com.talvotia.olympus.item.fish.FishItems;
import com.talvotia.olympus.item.mushroom.MushroomItems;
import com.talvotia.olympus.item.rainstick.RainstickItems;
import com.talvotia.olympus.ritual.*;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void loadingFillsEveryRegistryTheConfigAndTheRituals() throws Exception {
        ModLoader.load(Dist.CLIENT);
        Map<Object, List<String>> expected = Map.of(
                BuiltInRegistries.ITEM, List.of("sunfish", "nightfish", "rainstick", "big_mushroom", "small_mushroom", "oracle_altar"),
                BuiltInRegistries.registry(Registries.BLOCK), List.of("oracle_altar"),
                BuiltInRegistries.registry(Registries.BLOCK_ENTITY_TYPE), List.of("oracle_altar"),
                BuiltInRegistries.registry(Registries.MOB_EFFECT), List.of("enlarged", "shrunk"),
                BuiltInRegistries.registry(Registries.POTION), List.of("enlarged", "long_enlarged", "strong_enlarged", "shrunk", "long_shrunk", "strong_shrunk"),
                BuiltInRegistries.registry(Registries.SOUND_EVENT), List.of("rooster_crow", "wolf_howl"),
                NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, List.of("add_item"));
        expected.forEach((registry, names) -> names.forEach(name -> assertNotNull(
                ((net.minecraft.core.Registry<?>) registry).get(ResourceLocation.fromNamespaceAndPath("olympus", name)), name)));
        assertSame(OlympusConfig.SPEC, ModLoader.configs(ModConfig.Type.SERVER).get(0).getSpec());

        assertInstanceOf(DayEffect.class, RitualRegistry.get(FishItems.SUNFISH.get()));
        assertInstanceOf(NightEffect.class, RitualRegistry.get(FishItems.NIGHTFISH.get()));
        assertInstanceOf(RainEffect.class, RitualRegistry.get(RainstickItems.RAINSTICK.get()));
        assertNull(RitualRegistry.get(Items.STICK));
    }

    @Test
    void creativeTabsHoldTheModsItemsInOrder() throws Exception {
        ModLoader.load(Dist.CLIENT);
        assertEquals(List.of(FishItems.SUNFISH.get(), FishItems.NIGHTFISH.get()), items(CreativeModeTabs.FOOD_AND_DRINKS));
        assertEquals(List.of(MushroomItems.BIG_MUSHROOM.get(), MushroomItems.SMALL_MUSHROOM.get()), items(CreativeModeTabs.INGREDIENTS));
        assertEquals(List.of(RainstickItems.RAINSTICK.get()), items(CreativeModeTabs.TOOLS_AND_UTILITIES));
        assertEquals(List.of(OracleBlocks.ORACLE_ALTAR_ITEM.get()), items(CreativeModeTabs.FUNCTIONAL_BLOCKS));
        assertEquals(List.of(), items(CreativeModeTabs.COMBAT));
        assertEquals(List.of(), items(CreativeModeTabs.BUILDING_BLOCKS));
    }

    private static List<Item> items(net.minecraft.resources.ResourceKey<net.minecraft.world.item.CreativeModeTab> tab) {
        return ModLoader.tabContents(tab).stream().map(ItemStack::getItem).toList();
    }
}
