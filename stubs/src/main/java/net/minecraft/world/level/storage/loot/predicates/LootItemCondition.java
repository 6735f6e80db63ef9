// Stand-in for LootItemCondition, with the JSON of the two types used.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
  /**
   * Unlike Minecraft's type-dispatching codec, knows only loot_table_id and random_chance, chosen
   * by whether loot_table_id is present.
   */
  Codec<LootItemCondition> DIRECT_CODEC = Codec.of(condition -> {
    JsonObject json = new JsonObject();
    if (condition instanceof LootTableIdCondition c) {
      json.addProperty("condition", "neoforge:loot_table_id");
      json.addProperty("loot_table_id", c.targetLootTableId().toString());
    } else {
      json.addProperty("condition", "minecraft:random_chance");
      json.addProperty("chance", ((LootItemRandomChanceCondition) condition).chance());
    }
    return json;
  }, element -> {
    JsonObject json = element.getAsJsonObject();
    return json.has("loot_table_id") ? new LootTableIdCondition(ResourceLocation.parse(json.get("loot_table_id").getAsString()))
        : new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
  });

  interface Builder {
    LootItemCondition build();
  }
}
