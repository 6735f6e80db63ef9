/*
 * Generates item model files for five olympus items. The sunfish model sits on item/generated and
 * uses a custom layer loader so its texture glows. The nightfish and rainstick use a plain
 * single-texture item/generated model. The two mushrooms take existing built-in mushroom item
 * models as parents and have no textures of their own. Each model name must match the path of a
 * registered item.
 */
package com.talvotia.olympus.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.loaders.ItemLayerModelBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "olympus", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Sunfish texture layer 0 renders at full block and sky light.
        withExistingParent("sunfish", ResourceLocation.withDefaultNamespace("item/generated"))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("olympus", "item/sunfish"))
                .customLoader(ItemLayerModelBuilder::begin)
                .emissive(15, 15, 0)
                .end();
        singleTexture("nightfish", ResourceLocation.withDefaultNamespace("item/generated"), "layer0",
                ResourceLocation.fromNamespaceAndPath("olympus", "item/nightfish"));
        singleTexture("rainstick", ResourceLocation.withDefaultNamespace("item/generated"), "layer0",
                ResourceLocation.fromNamespaceAndPath("olympus", "item/rainstick"));
        // With no texture override, big_mushroom renders exactly like the red mushroom item and
        // small_mushroom like the brown one.
        withExistingParent("big_mushroom", ResourceLocation.withDefaultNamespace("item/red_mushroom"));
        withExistingParent("small_mushroom", ResourceLocation.withDefaultNamespace("item/brown_mushroom"));
    }
}
