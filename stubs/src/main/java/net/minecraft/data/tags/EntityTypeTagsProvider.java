// Stand-in for EntityTypeTagsProvider.
package net.minecraft.data.tags;

import com.google.gson.*;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class EntityTypeTagsProvider implements DataProvider {
  PackOutput output;
  CompletableFuture<HolderLookup.Provider> lookupProvider;
  Map<TagKey<EntityType<?>>, JsonArray> tags = new LinkedHashMap<>();

  /**
   * modId and existingFileHelper are ignored; NeoForge uses the helper to check that referenced
   * files exist.
   */
  public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
    this.output = output;
    this.lookupProvider = lookupProvider;
  }

  protected abstract void addTags(HolderLookup.Provider provider);

  protected TagAppender tag(TagKey<EntityType<?>> tag) { return new TagAppender(tags.computeIfAbsent(tag, k -> new JsonArray())); }

  public void run() throws IOException {
    addTags(lookupProvider.join());
    for (var tag : tags.entrySet()) {
      JsonObject json = new JsonObject();
      json.add("values", tag.getValue());
      ResourceLocation id = tag.getKey().location();
      DataProvider.saveStable(json, output.getOutputFolder().resolve("data/" + id.getNamespace() + "/tags/entity_type/" + id.getPath() + ".json"));
    }
  }

  public record TagAppender(JsonArray values) {
    public TagAppender add(EntityType<?>... types) {
      for (EntityType<?> type : types) values.add(BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
      return this;
    }

    public TagAppender addOptional(ResourceLocation id) {
      JsonObject entry = new JsonObject();
      entry.addProperty("id", id.toString());
      entry.addProperty("required", false);
      values.add(entry);
      return this;
    }
  }
}
