// Stand-in for LootModifierManager.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URL;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class LootModifierManager {
  static List<IGlobalLootModifier> modifiers = List.of();

  public static List<IGlobalLootModifier> getAllLootMods() { return modifiers; }

  public static void load() throws IOException {
    List<IGlobalLootModifier> loaded = new ArrayList<>();
    for (URL url : Collections.list(ClassLoader.getSystemResources("data/neoforge/loot_modifiers/global_loot_modifiers.json"))) {
      // The replace flag is never read, so each file appends; NeoForge lets replace drop earlier
      // entries.
      for (JsonElement entry : ModLoader.readJson(url).getAsJsonArray("entries")) {
        ResourceLocation id = ResourceLocation.parse(entry.getAsString());
        JsonObject json = ModLoader.readJson(ClassLoader.getSystemResource("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json"));
        loaded.add(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString())).decode(json));
      }
    }
    modifiers = List.copyOf(loaded);
  }
}
