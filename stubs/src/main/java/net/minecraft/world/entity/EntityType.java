// Stand-in for EntityType.
package net.minecraft.world.entity;

import com.google.gson.JsonElement;
import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.fml.ModLoader;

public class EntityType<T extends Entity> {
  static final Map<TagKey<?>, Set<ResourceLocation>> TAGS = new ConcurrentHashMap<>();
  public static final EntityType<Mob> PIG = register("pig");
  public static final EntityType<Mob> WITCH = register("witch");
  public static final EntityType<Mob> WITHER = register("wither");
  public static final EntityType<Mob> ENDER_DRAGON = register("ender_dragon");
  public static final EntityType<Mob> WARDEN = register("warden");
  public static final EntityType<Mob> ELDER_GUARDIAN = register("elder_guardian");
  public static final EntityType<Player> PLAYER = register("player");
  private static <T extends Entity> EntityType<T> register(String name) {
    return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new EntityType<>());
  }

  /**
   * Always builds a plain Mob whatever the type, where the game calls the type's own factory.
   */
  public T create(Level level) { return (T) new Mob((EntityType<Mob>) this, level); }

  public ResourceKey<LootTable> getDefaultLootTable() {
    ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
    return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()));
  }

  /**
   * Members come from classpath JSON under data/<namespace>/tags/entity_type, read once per tag
   * and cached, with all matching files merged, instead of the game's datapack tag loading.
   */
  public boolean is(TagKey<EntityType<?>> tag) { return TAGS.computeIfAbsent(tag, EntityType::readTag).contains(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }

  private static Set<ResourceLocation> readTag(TagKey<?> tag) {
    Set<ResourceLocation> members = new HashSet<>();
    try {
      for (URL url : Collections.list(ClassLoader.getSystemResources("data/" + tag.location().getNamespace() + "/tags/entity_type/" + tag.location().getPath() + ".json"))) {
        for (JsonElement entry : ModLoader.readJson(url).getAsJsonArray("values")) {
          members.add(ResourceLocation.parse(entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString()));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return members;
  }
}
