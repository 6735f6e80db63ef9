// Stand-in for NeoForge's GlobalLootModifierProvider.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) { this.output = output; this.modid = modid; }

    protected abstract void start();

    public <T extends IGlobalLootModifier> void add(String modifierPath, T instance, ICondition... conditions) { toSerialize.put(modifierPath, instance); }

    @Override
    @SuppressWarnings("unchecked")
    public void run() throws IOException {
        start();
        Path data = output.getOutputFolder().resolve("data");
        JsonArray entries = new JsonArray();
        for (var entry : toSerialize.entrySet()) {
            MapCodec<IGlobalLootModifier> codec = (MapCodec<IGlobalLootModifier>) entry.getValue().codec();
            JsonObject json = new JsonObject();
            json.addProperty("type", NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(codec).toString());
            codec.encode(entry.getValue(), json);
            DataProvider.saveStable(json, data.resolve(modid + "/loot_modifiers/" + entry.getKey() + ".json"));
            entries.add(modid + ":" + entry.getKey());
        }
        JsonObject global = new JsonObject();
        global.addProperty("replace", false);
        global.add("entries", entries);
        DataProvider.saveStable(global, data.resolve("neoforge/loot_modifiers/global_loot_modifiers.json"));
    }
}
