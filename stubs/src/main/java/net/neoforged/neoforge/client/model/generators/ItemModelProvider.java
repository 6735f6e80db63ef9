// Stand-in for ItemModelProvider.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
  PackOutput output;
  String modid;
  Map<String, ItemModelBuilder> models = new LinkedHashMap<>();

  public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper helper) { this.output = output; this.modid = modid; }

  protected abstract void registerModels();

  /**
   * Skips NeoForge's check that the parent exists, and always files the name under modid.
   */
  public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
    ItemModelBuilder builder = new ItemModelBuilder(parent);
    models.put(name, builder);
    return builder;
  }

  public ItemModelBuilder singleTexture(String name, ResourceLocation parent, String key, ResourceLocation texture) {
    return withExistingParent(name, parent).texture(key, texture);
  }

  public void run() throws IOException {
    registerModels();
    for (var model : models.entrySet()) {
      DataProvider.saveStable(model.getValue().json, output.getOutputFolder().resolve("assets/" + modid + "/models/item/" + model.getKey() + ".json"));
    }
  }
}
