/*
 * End-to-end checks of the mod's features, run after the mod is loaded once for the client side.
 * Most tests call start() to boot a fresh server in a temporary world with Alice in the overworld.
 * They then drive it with tick(), offer() and editConfig(), and stop() shuts the server down after
 * each test. Results are read from what players receive (packets, chat, sounds) and from block
 * entities, levels and registries. The client tests build client levels and renderers directly,
 * starting a server only to compare a server level against a client one.
 */
package com.talvotia.olympus;

import static net.minecraft.world.item.alchemy.Potions.*;
import static net.minecraft.world.level.Level.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.talvotia.olympus.block.*;
import com.talvotia.olympus.config.OlympusConfig;
import com.talvotia.olympus.effect.ModEffects;
import com.talvotia.olympus.item.fish.FishItems;
import com.talvotia.olympus.item.mushroom.MushroomItems;
import com.talvotia.olympus.item.rainstick.RainstickItems;
import com.talvotia.olympus.potion.ModPotions;
import com.talvotia.olympus.ritual.*;
import com.talvotia.olympus.sound.ModSounds;
import com.talvotia.olympus.time.TimeAccelerator;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.*;

/** Each feature of the mod, as the client host loads it, most on a started server of their own. */
class OlympusTest {
    /**
     * The one position every altar test places the altar at and reads it from.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    MinecraftServer server;
    ServerLevel overworld;
    ServerPlayer alice;
    Path world;

    @BeforeAll
    static void load() throws Exception {
        // Runs once for the class; registries, the config spec and the creative tabs filled here
        // are what every test reads.
        ModLoader.load(Dist.CLIENT);
    }

    @AfterEach
    void stop() {
        // Tests that never call start leave server null, so only a started server is stopped.
        if (server != null) server.stopServer();
    }

    void start() throws Exception {
        // Each start gets a new temporary world directory, kept in world so editConfig and a
        // restart can reach the same save.
        server = new MinecraftServer(world = Files.createTempDirectory("world"));
        server.start();
        overworld = server.overworld();
        alice = join("Alice", OVERWORLD);
    }

    ServerPlayer join(String name, ResourceKey<Level> dimension) {
        // A random UUID keeps joining players distinct; placeNewPlayer is the join step whose
        // border packet and welcome message later tests read.
        ServerPlayer player = new ServerPlayer(server, server.getLevel(dimension), new GameProfile(UUID.randomUUID(), name));
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    void tick(int ticks) {
        // One tickServer call per game tick; tests count ticks through this to land on exact day
        // times.
        for (int i = 0; i < ticks; i++) server.tickServer();
    }

    void editConfig(String from, String to) throws Exception {
        // A plain text replacement, so from must match the file's text exactly or nothing changes.
        Path file = world.resolve("serverconfig/olympus-server.toml");
        Files.writeString(file, Files.readString(file).replace(from, to));
        // The timestamp is pushed five seconds ahead so the file reads as modified, and the two
        // ticks give the server time to pick the change up before the test asserts.
        file.toFile().setLastModified(System.currentTimeMillis() + 5000);
        tick(2);
    }

    static List<String> tooltip(ItemStack stack) {
        // Lines come back as plain strings, so tests compare the text a player reads, not
        // component structure.
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    static <T> T last(List<T> sent) {
        // Throws on an empty list, so callers rely on at least one thing having been sent.
        return sent.get(sent.size() - 1);
    }

    // Loading and the creative tabs
    @Test
    void everyEntryTheConfigAndTheRitualsAreRegistered() {
        // Each row names a vanilla registry first, then the paths expected in it under the olympus
        // namespace.
        String[][] entries = {{"item", "sunfish", "nightfish", "rainstick", "big_mushroom", "small_mushroom", "oracle_altar"},
                {"block", "oracle_altar"}, {"block_entity_type", "oracle_altar"}, {"mob_effect", "enlarged", "shrunk"},
                {"potion", "enlarged", "long_enlarged", "strong_enlarged", "shrunk", "long_shrunk", "strong_shrunk"},
                {"sound_event", "rooster_crow", "wolf_howl"}};
        for (String[] names : entries) {
            var registry = BuiltInRegistries.registry(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(names[0])));
            for (int i = 1; i < names.length; i++) assertNotNull(registry.get(ResourceLocation.fromNamespaceAndPath("olympus", names[i])), names[i]);
        }
        assertNotNull(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse("olympus:add_item")));
        // The mod's server config must be the first server config the loader holds.
        assertSame(OlympusConfig.SPEC, ModLoader.configs(ModConfig.Type.SERVER).get(0).getSpec());
        assertInstanceOf(DayEffect.class, RitualRegistry.get(FishItems.SUNFISH.get()));
        assertInstanceOf(NightEffect.class, RitualRegistry.get(FishItems.NIGHTFISH.get()));
        assertInstanceOf(RainEffect.class, RitualRegistry.get(RainstickItems.RAINSTICK.get()));
        // An item with no ritual maps to null, which is what makes the altar pass the interaction
        // on.
        assertNull(RitualRegistry.get(Items.REDSTONE));
    }

    @Test
    void creativeTabsHoldTheItemsInOrder() {
        // Each tab's contents must equal its list exactly, order included; COMBAT must hold none
        // of these items.
        Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = Map.of(
                CreativeModeTabs.FOOD_AND_DRINKS, List.of(FishItems.SUNFISH.get(), FishItems.NIGHTFISH.get()),
                CreativeModeTabs.INGREDIENTS, List.of(MushroomItems.BIG_MUSHROOM.get(), MushroomItems.SMALL_MUSHROOM.get()),
                CreativeModeTabs.TOOLS_AND_UTILITIES, List.of(RainstickItems.RAINSTICK.get()),
                CreativeModeTabs.FUNCTIONAL_BLOCKS, List.of(OracleBlocks.ORACLE_ALTAR_ITEM.get()), CreativeModeTabs.COMBAT, List.of());
        tabs.forEach((tab, items) -> assertEquals(items, ModLoader.tabContents(tab).stream().map(ItemStack::getItem).toList()));
    }

    // The altar, offerings and rituals
    ItemInteractionResult offer(ServerPlayer player, ItemStack stack) {
        ServerLevel level = player.serverLevel();
        // Places the altar, with flag 3, only when the level reports no state there, so repeated
        // offers reuse the same altar and entity.
        if (level.getBlockState(POS) == null) level.setBlock(POS, OracleBlocks.ORACLE_ALTAR.get().defaultBlockState(), 3);
        // Drives the block's item use as a main-hand click on the top face.
        return level.getBlockState(POS).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0, 65, 0), Direction.UP, POS, false));
    }

    OracleAltarBlockEntity altar() {
        return (OracleAltarBlockEntity) overworld.getBlockEntity(POS);
    }

    @Test
    void offeringsAndTheAltarShowTheirTooltipLines() {
        // The first line is the item name; the second is the offering's hint.
        assertEquals(List.of("Sunfish", "Offer it at an altar to call the dawn."), tooltip(new ItemStack(FishItems.SUNFISH)));
        assertEquals("Offer it at an altar to call the night.", tooltip(new ItemStack(FishItems.NIGHTFISH)).get(1));
        assertEquals("Offer it at an altar to call the rain.", tooltip(new ItemStack(RainstickItems.RAINSTICK)).get(1));
        List<String> altar = tooltip(new ItemStack(OracleBlocks.ORACLE_ALTAR_ITEM));
        // Four lines in all for the altar item, and none may still look like an untranslated
        // olympus key.
        assertEquals(4, altar.size());
        altar.forEach(line -> assertFalse(line.matches("[a-z]+\\.olympus\\..*"), line));
    }

    @Test
    void anOfferingGoesOnTheAltarAndToClientsWhileOtherItemsDoNothing() throws Exception {
        start();
        ItemStack redstone = new ItemStack(Items.REDSTONE, 5);
        // Redstone has no ritual and an empty hand has no item, so both pass on without taking
        // anything or filling the altar.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, offer(alice, redstone));
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, offer(alice, ItemStack.EMPTY));
        assertEquals(5, redstone.getCount());
        assertTrue(altar().getHeldItem().isEmpty());

        ItemStack fish = new ItemStack(FishItems.SUNFISH, 3);
        // On the server sidedSuccess gives CONSUME; one of three fish is taken, leaving 2, and a
        // single-count copy sits on the altar.
        assertEquals(ItemInteractionResult.CONSUME, offer(alice, fish));
        assertEquals(2, fish.getCount());
        assertEquals(1, altar().getHeldItem().getCount());
        // What a client is sent, and what is saved, loads back to the same offering.
        for (CompoundTag tag : List.of(((ClientboundBlockEntityDataPacket) last(alice.connection.sent)).getTag(), altar().saveWithoutMetadata(null))) {
            var copy = new OracleAltarBlockEntity(POS, altar().getBlockState());
            copy.loadWithComponents(tag, null);
            assertSame(FishItems.SUNFISH.get(), copy.getHeldItem().getItem());
        }
    }

    @Test
    void sunfishSweepsToTheNextDayStartThenRestoresTheSpeed() throws Exception {
        start();
        ServerPlayer bob = join("Bob", NETHER);
        // Sweep trace: the asserts imply 100 per tick, so from 13000 the next day start is 13000 +
        // 120 × 100 = 25000, and after 119 ticks time reads 24900.
        overworld.setDayTime(13000);
        offer(alice, new ItemStack(FishItems.SUNFISH));
        // While the sweep runs, the world's speed is the configured sweep rate.
        assertEquals(OlympusConfig.TIME_SWEEP_RATE.get().floatValue(), overworld.getDayTimePerTick());
        // Bob is in the nether yet sees the announcement, so it reaches players outside the
        // altar's world.
        assertEquals("Alice offered a Sunfish: dawn comes to overworld.", last(bob.messages).getString());
        tick(119);
        assertEquals(24900, overworld.getDayTime());
        tick(1);
        assertEquals(25000, overworld.getDayTime());
        // On arrival the speed returns to -1, the value these tests treat as normal speed.
        assertEquals(-1f, overworld.getDayTimePerTick());
    }

    @Test
    void nightfishStopsAtNightStart() throws Exception {
        start();
        // From 1000 to 13000 is 12000 at 100 per tick, again 120 ticks.
        overworld.setDayTime(1000);
        offer(alice, new ItemStack(FishItems.NIGHTFISH));
        tick(120);
        assertEquals(13000, overworld.getDayTime());
        assertEquals(-1f, overworld.getDayTimePerTick());
        for (ServerLevel level : server.getAllLevels()) {
            level.setDayTime(1000);
            // The third argument runs on arrival. Each level sweeps 1000 to 13000, then on to the
            // next 1000, which is 25000, taking 240 ticks in all, so a transition only moves
            // forward.
            TimeAccelerator.requestTransition(level, 13000, () -> TimeAccelerator.requestTransition(level, 1000));
        }
        tick(240);
        assertEquals(25000, overworld.getDayTime());
    }

    @Test
    void rainstickRainsForTheConfiguredTime() throws Exception {
        start();
        offer(alice, new ItemStack(RainstickItems.RAINSTICK));
        assertEquals("Alice shook a Rainstick: rain falls on overworld.", last(alice.messages).getString());
        // Rain must still fall one tick before the configured duration ends and stop on that tick.
        tick(OlympusConfig.RAIN_DURATION_TICKS.get() - 1);
        assertTrue(overworld.isRaining());
        tick(1);
        assertFalse(overworld.isRaining());
    }

    @Test
    void stoppingMidSweepRestoresTheSpeedAndALeftoverSweepRateIsReset() throws Exception {
        start();
        // A speed set before the ritual is the one restored when the server stops mid-sweep.
        overworld.setDayTimePerTick(2f);
        offer(alice, new ItemStack(FishItems.SUNFISH));
        tick(3);
        server.stopServer();
        assertEquals(2f, overworld.getDayTimePerTick());

        // Restart on the same save, with speeds set before start. The overworld's 100, the rate a
        // sweep runs at here, is expected back at -1, while the nether's 3 is kept.
        server = new MinecraftServer(world);
        server.overworld().setDayTimePerTick(100f);
        server.getLevel(NETHER).setDayTimePerTick(3f);
        server.start();
        assertEquals(-1f, server.overworld().getDayTimePerTick());
        assertEquals(3f, server.getLevel(NETHER).getDayTimePerTick());
    }

    // Day-cycle sounds, world settings, border sync, welcome
    @Test
    void theRoosterCrowsAtDayStartAndTheWolfHowlsAtNightStartInTheOverworld() throws Exception {
        start();
        ServerPlayer bob = join("Bob", NETHER);
        // Ticking at 12000 first, then moving to 13000, crosses night start once, which must yield
        // exactly one howl for Alice.
        overworld.setDayTime(12000);
        tick(40);
        overworld.setDayTime(13000);
        tick(40);
        assertEquals(List.of(ModSounds.WOLF_HOWL.value()), alice.sounds);
        // 24000 + 1000 is 1000 on the next day, where the crow is expected.
        overworld.setDayTime(24000 + 1000);
        tick(200);
        assertEquals(List.of(ModSounds.WOLF_HOWL.value(), ModSounds.ROOSTER_CROW.value()), alice.sounds);
        // Bob in the nether hears neither sound, so both belong to the overworld alone.
        assertEquals(List.of(), bob.sounds);
    }

    @Test
    void bordersAndTheSleepRuleAreSetOnStartAndWhenTheFileChanges() throws Exception {
        start();
        WorldBorder border = overworld.getWorldBorder(), nether = server.getLevel(NETHER).getWorldBorder();
        // Start-up values. The overworld border is 2000; the nether list is size, centre x and z,
        // warning blocks, warning time, damage safe zone and damage per block.
        assertEquals(2000, border.getSize());
        assertEquals(List.of(500.0, 0.0, 0.0, 32, 15, 5.0, 0.2), List.of(nether.getSize(), nether.getCenterX(), nether.getCenterZ(),
                nether.getWarningBlocks(), nether.getWarningTime(), nether.getDamageSafeZone(), nether.getDamagePerBlock()));
        assertEquals(0, server.getGameRules().getInt(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE));
        // Only the overworld entry is edited, so the nether border must stay 500.
        editConfig("minecraft:overworld=2000", "minecraft:overworld=3000");
        editConfig("players_sleeping_percentage = 0", "players_sleeping_percentage = 50");
        assertEquals(3000, border.getSize());
        assertEquals(500, nether.getSize());
        assertEquals(50, server.getGameRules().getInt(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE));
    }

    @Test
    void joiningChangingDimensionAndRespawningSendTheBorderOfTheCurrentLevel() throws Exception {
        start();
        List<Packet<?>> sent = alice.connection.sent;
        // The border packet sent last at join carries the overworld's size.
        assertEquals(2000, ((ClientboundInitializeBorderPacket) last(sent)).getNewSize());
        alice.teleportTo(server.getLevel(NETHER), 0, 64, 0, 0, 0);
        assertEquals(500, ((ClientboundInitializeBorderPacket) last(sent)).getNewSize());
        // Respawning brings her back from the nether, so the last border packet is the overworld's
        // 2000 again.
        server.getPlayerList().respawn(alice, false);
        assertEquals(2000, ((ClientboundInitializeBorderPacket) last(sent)).getNewSize());
    }

    @Test
    void aJoiningPlayerIsWelcomedInGoldWithTheFairPlayToken() throws Exception {
        start();
        Component welcome = alice.messages.get(0);
        // The exact string is compared, trailing formatting codes included, so any change to the
        // suffix breaks this check.
        assertEquals("Welcome to Olympus, Alice!\u00a7f\u00a7a\u00a7i\u00a7r\u00a7x\u00a7a\u00a7e\u00a7r\u00a7o", welcome.getString());
        // 0xFFD700 is gold as a 24-bit RGB value.
        assertEquals(0xFFD700, welcome.getStyle().getColor().getValue());
    }

    // Brewing, resizing, boss immunity
    Potion brew(Holder<Potion> from, Item ingredient) {
        // Mixes one ingredient into a potion of from and returns the resulting potion; orElseThrow
        // fails the test if the result holds none.
        ItemStack out = server.potionBrewing().mix(new ItemStack(ingredient), PotionContents.createItemStack(Items.POTION, from));
        return out.get(DataComponents.POTION_CONTENTS).potion().orElseThrow().value();
    }

    static void drink(LivingEntity entity, Holder<Potion> potion) {
        // Applies each of the potion's effects straight to the entity, without drinking.
        potion.value().getEffects().forEach(effect -> entity.addEffect(new MobEffectInstance(effect)));
    }

    @Test
    void mushroomsBrewTheResizePotionsAndRedstoneOrGlowstoneExtendThem() throws Exception {
        start();
        assertSame(ModPotions.ENLARGED.value(), brew(AWKWARD, MushroomItems.BIG_MUSHROOM.get()));
        assertSame(ModPotions.LONG_ENLARGED.value(), brew(ModPotions.ENLARGED, Items.REDSTONE));
        assertSame(ModPotions.STRONG_ENLARGED.value(), brew(ModPotions.ENLARGED, Items.GLOWSTONE_DUST));
        assertSame(ModPotions.SHRUNK.value(), brew(AWKWARD, MushroomItems.SMALL_MUSHROOM.get()));
        assertSame(ModPotions.LONG_SHRUNK.value(), brew(ModPotions.SHRUNK, Items.REDSTONE));
        assertSame(ModPotions.STRONG_SHRUNK.value(), brew(ModPotions.SHRUNK, Items.GLOWSTONE_DUST));
        // Glowstone on an already lengthened potion gives back the long one rather than a strong
        // one.
        assertSame(ModPotions.LONG_ENLARGED.value(), brew(ModPotions.LONG_ENLARGED, Items.GLOWSTONE_DUST));
    }

    @Test
    void resizeEffectsScaleByTheConfigAndWearOff() throws Exception {
        start();
        drink(alice, ModPotions.STRONG_ENLARGED);
        // The numbers fit 1 + base × level with base 0.5: strong is level II, so 1 + 0.5 × 2 =
        // 2.0.
        assertEquals(2.0f, alice.getScale());
        // After 1800 ticks the strong effect has run out and the scale is back to normal.
        tick(1800);
        assertEquals(1.0f, alice.getScale());
        drink(alice, ModPotions.STRONG_SHRUNK);
        assertEquals(0.25f, alice.getScale());
        // Removing the effect restores the scale at once, with no tick needed.
        alice.removeEffect(ModEffects.SHRUNK);
        assertEquals(1.0f, alice.getScale());
        editConfig("enlarged_base_scale = 0.5", "enlarged_base_scale = 2.0");
        drink(alice, ModPotions.ENLARGED);
        assertEquals(3.0f, alice.getScale());
    }

    @Test
    void bossesRefuseResizingWhileOtherMobsTakeIt() throws Exception {
        start();
        LivingEntity wither = EntityType.WITHER.create(overworld), pig = EntityType.PIG.create(overworld);
        drink(wither, ModPotions.ENLARGED);
        drink(wither, ModPotions.SHRUNK);
        assertEquals(1.0f, wither.getScale());
        drink(pig, ModPotions.ENLARGED);
        assertEquals(1.5f, pig.getScale());
    }

    @Test
    void resizePotionTooltipsCarryTheBossNoteOnce() {
        String note = "Bosses are immune to resizing.";
        // The boss note must appear exactly once on a resize potion and never on a vanilla one.
        assertEquals(1, tooltip(PotionContents.createItemStack(Items.POTION, ModPotions.ENLARGED)).stream().filter(note::equals).count());
        assertFalse(tooltip(PotionContents.createItemStack(Items.POTION, AWKWARD)).contains(note));
    }

    // Loot extras and the data run
    static Map<Item, Integer> roll(ResourceKey<LootTable> table, int rolls) {
        Map<Item, Integer> counts = new HashMap<>();
        // The fixed seed 42 gives every run the same draws, so the tolerance checks cannot
        // flicker.
        RandomSource random = RandomSource.create(42);
        for (int i = 0; i < rolls; i++) {
            // The table itself is empty, so every counted stack comes from a loot modifier
            // matching the named table's id.
            for (ItemStack stack : LootTable.EMPTY.getRandomItems(new LootContext(table.location(), random))) counts.merge(stack.getItem(), 1, Integer::sum);
        }
        return counts;
    }

    @Test
    void fishingAndWitchesRollTheExtrasAtTheirChances() throws Exception {
        start();
        Map<Item, Integer> fishing = roll(BuiltInLootTables.FISHING, 200_000), witch = roll(EntityType.WITCH.getDefaultLootTable(), 10_000);
        // Fishing yields only the three extras, each about 80 in 200000 rolls (near 0.04 percent),
        // with 30 either way allowed.
        assertEquals(Set.of(FishItems.SUNFISH.get(), FishItems.NIGHTFISH.get(), RainstickItems.RAINSTICK.get()), fishing.keySet());
        fishing.values().forEach(count -> assertEquals(80, count, 30));
        assertEquals(Set.of(MushroomItems.BIG_MUSHROOM.get(), MushroomItems.SMALL_MUSHROOM.get()), witch.keySet());
        // Witches drop each mushroom about 500 times in 10000 (near 5 percent), within 80; pigs
        // get no extras at all.
        witch.values().forEach(count -> assertEquals(500, count, 80));
        assertEquals(Map.of(), roll(EntityType.PIG.getDefaultLootTable(), 10_000));
    }

    static List<Path> files(Path root) throws Exception {
        try (var walk = Files.walk(root)) {
            // Paths are relative to root and sorted, so two trees compare by name whatever order
            // the walk visits them.
            return walk.filter(Files::isRegularFile).map(root::relativize).sorted().toList();
        }
    }

    @Test
    void theDataRunWritesExactlyTheShippedGeneratedFiles() throws Exception {
        // olympus.root must point at the project root for the shipped tree to be found.
        Path out = Files.createTempDirectory("generated"), shipped = Path.of(System.getProperty("olympus.root"), "src/generated/resources");
        net.minecraft.data.Main.main(new String[] {out.toString()});
        assertEquals(files(shipped), files(out));
        // Same file list first, then byte for byte; Files.mismatch returns -1 only for identical
        // files.
        for (Path file : files(shipped)) assertEquals(-1, Files.mismatch(shipped.resolve(file), out.resolve(file)), file.toString());
    }

    // Client: the altar renderer and smoothing
    @Test
    @SuppressWarnings("unchecked")
    void theAltarFloatsItsItemAtFullBrightnessAndAnEmptyAltarDrawsNothing() {
        ItemRenderer items = new ItemRenderer();
        // The altar renderer is looked up by the block entity type it was registered for.
        var renderer = (BlockEntityRenderer<OracleAltarBlockEntity>) BlockEntityRenderers
                .createEntityRenderers(new BlockEntityRendererProvider.Context(items)).get(OracleBlocks.ORACLE_ALTAR_BE.get());
        ClientLevel level = new ClientLevel(OVERWORLD);
        level.setBlock(POS, OracleBlocks.ORACLE_ALTAR.get().defaultBlockState(), 3);
        var altar = (OracleAltarBlockEntity) level.getBlockEntity(POS);
        renderer.render(altar, 0.5f, new PoseStack(), null, 0, 0);
        // With no offering on the altar, nothing is drawn.
        assertTrue(items.drawn.isEmpty());
        altar.setHeldItem(new ItemStack(FishItems.SUNFISH));
        renderer.render(altar, 0.5f, new PoseStack(), null, 0, 0);
        ItemRenderer.Drawn drawn = items.drawn.get(0);
        assertSame(FishItems.SUNFISH.get(), drawn.stack().getItem());
        // Drawn as a ground item at full brightness, centred at x and z 0.5; height is allowed
        // 0.06 either side of 1.4.
        assertEquals(List.of(ItemDisplayContext.GROUND, LightTexture.FULL_BRIGHT), List.of(drawn.context(), drawn.light()));
        assertEquals(0.5f, drawn.position().x(), 1e-4);
        assertEquals(1.4f, drawn.position().y(), 0.06);
        assertEquals(0.5f, drawn.position().z(), 1e-4);
    }

    @Test
    void anAcceleratedClientSunIsInterpolatedBetweenTicks() throws Exception {
        ClientLevel fast = new ClientLevel(OVERWORLD), plain = new ClientLevel(OVERWORLD);
        fast.setDayTime(5000);
        fast.setDayTimePerTick(100f);
        plain.setDayTime(5050);
        // At half a tick and 100 per tick, the accelerated client sun sits where a plain level
        // shows 5000 + 0.5 × 100 = 5050.
        assertEquals(plain.getTimeOfDay(0f), fast.getTimeOfDay(0.5f), 1e-6);
        plain.setDayTime(5000);
        fast.setDayTimePerTick(-1f);
        // With speed back at -1 there is no interpolation, and 5000 comes back exactly.
        assertEquals(plain.getTimeOfDay(0f), fast.getTimeOfDay(0.5f));
        start();
        overworld.setDayTime(5000);
        overworld.setDayTimePerTick(100f);
        // The server level is not interpolated even while accelerated.
        assertEquals(plain.getTimeOfDay(0f), overworld.getTimeOfDay(0.5f));
    }

    @Test
    void aClientEntityIsDrawnAtAnEasedScale() throws Exception {
        LivingEntityRenderer<Mob> renderer = new LivingEntityRenderer<>();
        start();
        for (Level level : List.of(new ClientLevel(OVERWORLD), overworld)) {
            Mob pig = EntityType.PIG.create(level);
            // One tick before the effect and two after, then a render half a tick in.
            pig.tick();
            pig.addEffect(new MobEffectInstance(ModEffects.ENLARGED, 100, 1));
            pig.tick();
            pig.tick();
            renderer.render(pig, 0, 0.5f, new PoseStack(), null, 0);
            // Client trace: the eased scale closes a quarter of the gap to 2.0 each tick, going 1
            // → 1.25 → 1.4375. Half a tick in, it draws (1.25 + 1.4375) / 2 = 1.34375. The server
            // pig draws its raw 2.0.
            assertEquals(level.isClientSide() ? (1.25f + 1.4375f) / 2 : 2.0f, renderer.drawnScale, 1e-6);
        }
    }
}
