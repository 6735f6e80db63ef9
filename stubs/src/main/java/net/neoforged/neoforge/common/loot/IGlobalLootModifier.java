// Stand-in for IGlobalLootModifier.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.stream.StreamSupport;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
  Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(conditions -> {
    JsonArray array = new JsonArray();
    for (LootItemCondition condition : conditions) array.add(LootItemCondition.DIRECT_CODEC.encode(condition));
    return array;
  }, json -> StreamSupport.stream(json.getAsJsonArray().spliterator(), false).map(LootItemCondition.DIRECT_CODEC::decode).toArray(LootItemCondition[]::new));

  ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

  MapCodec<? extends IGlobalLootModifier> codec();
}
