// Stand-in for NeoForge's loot_table_id condition.
package net.neoforged.neoforge.common.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(ResourceLocation targetLootTableId) implements LootItemCondition {
  public static LootItemCondition.Builder builder(ResourceLocation targetLootTableId) { return () -> new LootTableIdCondition(targetLootTableId); }

  public boolean test(LootContext context) { return context.getQueriedLootTableId().equals(targetLootTableId); }
}
