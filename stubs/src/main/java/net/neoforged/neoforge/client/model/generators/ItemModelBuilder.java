// Stand-in for ItemModelBuilder.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.generators.loaders.ItemLayerModelBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ItemModelBuilder {
  public JsonObject json = new JsonObject();

  ItemModelBuilder(ResourceLocation parent) { json.addProperty("parent", parent.toString()); }

  /**
   * No check that the texture exists, unlike NeoForge, which throws for a missing one.
   */
  public ItemModelBuilder texture(String key, ResourceLocation texture) {
    if (!json.has("textures")) json.add("textures", new JsonObject());
    json.getAsJsonObject("textures").addProperty(key, texture.toString());
    return this;
  }

  public <L extends ItemLayerModelBuilder<ItemModelBuilder>> L customLoader(BiFunction<ItemModelBuilder, ExistingFileHelper, L> factory) {
    return factory.apply(this, null);
  }
}
