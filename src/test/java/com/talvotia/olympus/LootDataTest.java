package com.talvotia.olympus;

import static org.junit.jupiter.api.Assertions.*;

import com.talvotia.olympus.item.fish.FishItems;
import com.talvotia.olympus.item.mushroom.MushroomItems;
import com.talvotia.olympus.item.rainstick.RainstickItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.*;

import org.junit.jupiter.api.Test;

class LootDataTest extends TestWorld {
    private static Map<Item, Integer> roll(ResourceLocation table, int rolls) {
        Map<Item, Integer> counts = new HashMap<>();
        RandomSource random = RandomSource.create(42);
        for (int i = 0; i < rolls; i++) {
            for (ItemStack stack : LootTable.EMPTY.getRandomItems(new LootContext(table, random))) counts.merge(stack.getItem(), 1, Integer::sum);
        }
        return counts;
    }

    @Test
    void fishingAndWitchesRollTheExtrasAtTheirChances() throws Exception {
        start();
        Map<Item, Integer> fishing = roll(BuiltInLootTables.FISHING.location(), 200_000);
        for (Item item : List.of(FishItems.SUNFISH.get(), FishItems.NIGHTFISH.get(), RainstickItems.RAINSTICK.get())) {
            assertEquals(80, fishing.getOrDefault(item, 0), 30);
        }
        assertEquals(3, fishing.size());
        Map<Item, Integer> witch = roll(EntityType.WITCH.getDefaultLootTable().location(), 10_000);
        assertEquals(500, witch.get(MushroomItems.BIG_MUSHROOM.get()), 80);
        assertEquals(500, witch.get(MushroomItems.SMALL_MUSHROOM.get()), 80);
        assertEquals(2, witch.size());
        assertEquals(Map.of(), roll(EntityType.ZOMBIE.getDefaultLootTable().location(), 10_000));
    }

    @Test
    void theDataRunWritesExactlyTheShippedGeneratedFiles() throws Exception {
        Path out = Files.createTempDirectory("generated"), shipped = Path.of(System.getProperty("olympus.root"), "src/generated/resources");
        net.minecraft.data.Main.main(new String[] {out.toString()});
        List<Path> files;
        try (Stream<Path> walk = Files.walk(shipped)) {
            files = walk.filter(Files::isRegularFile).map(shipped::relativize).sorted().toList();
        }
        try (Stream<Path> walk = Files.walk(out)) {
            assertEquals(files, walk.filter(Files::isRegularFile).map(out::relativize).sorted().toList());
        }
        for (Path file : files) assertEquals(Files.readString(shipped.resolve(file)), Files.readString(out.resolve(file)), file.toString());
    }
}
