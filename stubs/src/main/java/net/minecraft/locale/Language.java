// Stand-in for Language: each loaded mod's en_us.json.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import net.neoforged.fml.ModLoader;

public final class Language {
  static final Map<String, String> STRINGS = new HashMap<>();

  public static void load(String namespace) throws IOException {
    JsonObject json = ModLoader.readJson(ClassLoader.getSystemResource("assets/" + namespace + "/lang/en_us.json"));
    json.keySet().forEach(key -> STRINGS.put(key, json.get(key).getAsString()));
  }

  /**
   * Static here; the game calls it on Language.getInstance().
   */
  public static String getOrDefault(String key) { return STRINGS.getOrDefault(key, key); }
}
