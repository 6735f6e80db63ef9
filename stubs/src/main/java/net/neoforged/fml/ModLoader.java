// Stand-in for FML's mod loader.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
  static final List<ModConfig> CONFIGS = new ArrayList<>();
  static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new HashMap<>();
  static IEventBus modBus;

  // Once per JVM: reads neoforge.mods.toml, constructs the @Mod class, registers the subscribers
  // for this dist, fills the registries, builds the creative tabs and runs common setup.
  public static synchronized void load(Dist dist) throws Exception {
    if (modBus != null) return;
    URL modsToml = ClassLoader.getSystemResource("META-INF/neoforge.mods.toml");
    Config toml = new TomlParser().parse(modsToml);
    String modId = toml.<List<Config>>get("mods").get(0).get("modId");
    List<String> mixinPackages = new ArrayList<>();
    for (Config mixins : toml.<List<Config>>getOrElse("mixins", List.of())) {
      mixinPackages.add(readJson(ClassLoader.getSystemResource(mixins.get("config"))).get("package").getAsString() + ".");
    }
    Language.load(modId);
    for (Class<?> vanilla : List.of(Items.class, EntityType.class, Potions.class)) Class.forName(vanilla.getName());
    // One bus serves every mod here, where FML gives each mod its own bus.
    modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    Path root = Path.of(modsToml.toURI()).getParent().getParent();
    for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
      String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
      if (mixinPackages.stream().anyMatch(name::startsWith)) continue;
      Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
      // Needs exactly an (IEventBus, ModContainer) constructor; FML also accepts other parameter
      // sets, such as ones taking Dist.
      if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(modId));
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      // A subscriber that leaves modid empty is skipped, whereas FML falls back to the owning
      // mod's id.
      if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
        (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
      }
    }
    // Only these registries get a RegisterEvent; NeoForge posts one for every registry.
    for (var key : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MOB_EFFECT, Registries.POTION,
        Registries.SOUND_EVENT, NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)) modBus.post(new RegisterEvent(key));
    for (var tab : CreativeModeTabs.ALL) TABS.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
    modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
    if (dist == Dist.CLIENT) modBus.post(new EntityRenderersEvent.RegisterRenderers());
  }

  public static JsonObject readJson(URL url) throws IOException {
    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(reader).getAsJsonObject();
    }
  }

  public static IEventBus modBus() { return modBus; }
  public static List<ItemStack> tabContents(ResourceKey<CreativeModeTab> tab) { return TABS.get(tab); }
  public static List<ModConfig> configs(ModConfig.Type type) { return CONFIGS.stream().filter(c -> c.getType() == type).toList(); }
}
