package com.talvotia.olympus;

import static org.junit.jupiter.api.Assertions.*;

import com.talvotia.olympus.block.OracleAltarBlockEntity;
import com.talvotia.olympus.block.OracleBlocks;
import com.talvotia.olympus.config.OlympusConfig;
import com.talvotia.olympus.item.fish.FishItems;
import com.talvotia.olympus.item.rainstick.RainstickItems;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class AltarTest extends TestWorld {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private ItemInteractionResult offer(ServerPlayer player, ItemStack stack) {
        ServerLevel level = player.serverLevel();
        if (level.getBlockState(POS) == null) level.setBlock(POS, OracleBlocks.ORACLE_ALTAR.get().defaultBlockState(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return level.getBlockState(POS).useItemOn(stack, level, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, POS, false));
    }

    private OracleAltarBlockEntity altar() {
        return (OracleAltarBlockEntity) server.overworld().getBlockEntity(POS);
    }

    private static List<String> tooltip(ItemLike item) {
        return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    @Test
    void offeringsAndTheAltarShowTheirTooltipLines() throws Exception {
        start();
        assertEquals(List.of("Sunfish", "Offer it at an Oracle Altar to call the dawn."), tooltip(FishItems.SUNFISH));
        assertEquals(List.of("Nightfish", "Offer it at an Oracle Altar to call the night."), tooltip(FishItems.NIGHTFISH));
        assertEquals(List.of("Rainstick", "Offer it at an Oracle Altar to call the rain."), tooltip(RainstickItems.RAINSTICK));
        List<String> altar = tooltip(OracleBlocks.ORACLE_ALTAR_ITEM);
        assertEquals(4, altar.size());
        assertEquals("Oracle Altar", altar.get(0));
        altar.forEach(line -> assertFalse(line.startsWith("tooltip."), line));
    }

    @Test
    void anOfferingGoesOnTheAltarAndOtherItemsDoNothing() throws Exception {
        start();
        ServerPlayer player = join("Alice", Level.OVERWORLD);
        ItemStack sticks = new ItemStack(Items.STICK, 5);
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, offer(player, sticks));
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, offer(player, ItemStack.EMPTY));
        assertEquals(5, sticks.getCount());
        assertTrue(altar().getHeldItem().isEmpty());

        ItemStack fish = new ItemStack(FishItems.SUNFISH, 3);
        assertEquals(ItemInteractionResult.CONSUME, offer(player, fish));
        assertEquals(2, fish.getCount());
        assertSame(FishItems.SUNFISH.get(), altar().getHeldItem().getItem());
        assertEquals(1, altar().getHeldItem().getCount());

        // The client's copy, loaded from the update packet the player was sent, holds the same item.
        var packet = (ClientboundBlockEntityDataPacket) player.connection.sent.get(player.connection.sent.size() - 1);
        var copy = new OracleAltarBlockEntity(POS, altar().getBlockState());
        copy.setLevel(new ClientLevel(Level.OVERWORLD));
        copy.loadWithComponents(packet.getTag(), null);
        assertSame(FishItems.SUNFISH.get(), copy.getHeldItem().getItem());
        // And the saved data reloads to it.
        var reloaded = new OracleAltarBlockEntity(POS, altar().getBlockState());
        reloaded.loadWithComponents(altar().saveWithoutMetadata(null), null);
        assertSame(FishItems.SUNFISH.get(), reloaded.getHeldItem().getItem());
    }

    @Test
    void sunfishSweepsToTheNextDayStartThenRestoresTheSpeed() throws Exception {
        start();
        ServerPlayer alice = join("Alice", Level.OVERWORLD), bob = join("Bob", Level.NETHER);
        ServerLevel level = server.overworld();
        level.setDayTime(13000);
        offer(alice, new ItemStack(FishItems.SUNFISH));
        assertEquals(OlympusConfig.TIME_SWEEP_RATE.get().floatValue(), level.getDayTimePerTick());
        for (ServerPlayer p : List.of(alice, bob)) {
            assertEquals("Alice offered a Sunfish: dawn comes to overworld.", p.messages.get(p.messages.size() - 1).getString());
        }
        tick(119);
        assertEquals(24900, level.getDayTime());
        tick(1);
        assertEquals(25000, level.getDayTime());
        assertEquals(-1f, level.getDayTimePerTick());
        tick(1);
        assertEquals(25001, level.getDayTime());
    }

    @Test
    void nightfishStopsAtNightStart() throws Exception {
        start();
        ServerLevel level = server.overworld();
        level.setDayTime(1000);
        offer(join("Alice", Level.OVERWORLD), new ItemStack(FishItems.NIGHTFISH));
        tick(120);
        assertEquals(13000, level.getDayTime());
        assertEquals(-1f, level.getDayTimePerTick());
    }

    @Test
    void rainstickRainsForTheConfiguredTime() throws Exception {
        start();
        ServerPlayer player = join("Alice", Level.OVERWORLD);
        offer(player, new ItemStack(RainstickItems.RAINSTICK));
        assertEquals("Alice shook a Rainstick: rain falls on overworld.", player.messages.get(player.messages.size() - 1).getString());
        tick(OlympusConfig.RAIN_DURATION_TICKS.get() - 1);
        assertTrue(server.overworld().isRaining());
        tick(1);
        assertFalse(server.overworld().isRaining());
    }

    @Test
    void stoppingMidSweepRestoresTheSpeedAndALeftoverSweepRateIsReset() throws Exception {
        start();
        ServerLevel level = server.overworld();
        level.setDayTimePerTick(2f);
        offer(join("Alice", Level.OVERWORLD), new ItemStack(FishItems.SUNFISH));
        tick(3);
        server.stopServer();
        assertEquals(2f, level.getDayTimePerTick());

        server = new net.minecraft.server.MinecraftServer(java.nio.file.Files.createTempDirectory("world"));
        server.overworld().setDayTimePerTick(100f);
        server.getLevel(Level.NETHER).setDayTimePerTick(3f);
        server.start();
        assertEquals(-1f, server.overworld().getDayTimePerTick());
        assertEquals(3f, server.getLevel(Level.NETHER).getDayTimePerTick());
    }
}
