// Stand-in for GlobalLootModifierProvider.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
  Path data;
  String modid;
  JsonArray entries = new JsonArray();

  public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
    data = output.getOutputFolder().resolve("data");
    this.modid = modid;
  }

  protected abstract void start();

  /**
   * The ICondition arguments are dropped, whereas NeoForge writes them into the modifier's JSON.
   */
  public <T extends IGlobalLootModifier> void add(String path, T instance, ICondition... conditions) {
    var codec = (MapCodec<IGlobalLootModifier>) instance.codec();
    JsonObject json = new JsonObject();
    json.addProperty("type", NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(codec).toString());
    codec.encode(instance, json);
    try {
      DataProvider.saveStable(json, data.resolve(modid + "/loot_modifiers/" + path + ".json"));
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
    entries.add(modid + ":" + path);
  }

  public void run() throws IOException {
    start();
    JsonObject global = new JsonObject();
    global.addProperty("replace", false);
    global.add("entries", entries);
    DataProvider.saveStable(global, data.resolve("neoforge/loot_modifiers/global_loot_modifiers.json"));
  }
}
