// Stand-in for NeoForge's item_layers model builder.
package net.neoforged.neoforge.client.model.generators.loaders;

import com.google.gson.JsonObject;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ItemLayerModelBuilder<T extends ItemModelBuilder> {
  T parent;
  JsonObject layers = new JsonObject();

  protected ItemLayerModelBuilder(T parent) {
    this.parent = parent;
    parent.json.addProperty("loader", "neoforge:item_layers");
    JsonObject data = new JsonObject();
    data.add("layers", layers);
    parent.json.add("neoforge_data", data);
  }

  public static <T extends ItemModelBuilder> ItemLayerModelBuilder<T> begin(T parent, ExistingFileHelper helper) { return new ItemLayerModelBuilder<>(parent); }

  /**
   * Unlike NeoForge, which rejects an empty or negative layer list, this adds entries unchecked.
   */
  public ItemLayerModelBuilder<T> emissive(int blockLight, int skyLight, int... layers) {
    for (int layer : layers) {
      JsonObject light = new JsonObject();
      light.addProperty("block_light", blockLight);
      light.addProperty("sky_light", skyLight);
      this.layers.add(String.valueOf(layer), light);
    }
    return this;
  }

  public T end() { return parent; }
}
