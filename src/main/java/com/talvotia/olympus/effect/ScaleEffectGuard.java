/*
 * Runtime listener that blocks the scale effects on entities in the SCALE_IMMUNE tag and adds a
 * note to the tooltips of potions carrying one. Both checks spot a scale effect by its
 * ScaleMobEffect class. The methods are instance listeners, so an instance has to be registered on
 * the event bus.
 */
package com.talvotia.olympus.effect;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/** Keeps scale effects off `scale_immune` entities and notes this in the tooltip of potions carrying them. */
public class ScaleEffectGuard {
    public static final TagKey<EntityType<?>> SCALE_IMMUNE =
            TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("olympus", "scale_immune"));

    @SubscribeEvent
    public void onEffectApplicable(MobEffectEvent.Applicable event) {
        // Any other effect returns here and keeps the event's default result.
        if (!(event.getEffectInstance().getEffect().value() instanceof ScaleMobEffect)) return;
        if (event.getEntity().getType().is(SCALE_IMMUNE)) {
            // Only the immune case changes the result, and the effect is then refused for that
            // entity. Every other entity is left to the default decision.
            event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
        }
    }

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        PotionContents contents = event.getItemStack().get(DataComponents.POTION_CONTENTS);
        // Stacks without a potion-contents component get no extra line.
        if (contents == null) return;
        for (MobEffectInstance inst : contents.getAllEffects()) {
            if (inst.getEffect().value() instanceof ScaleMobEffect) {
                event.getToolTip().add(Component.translatable("tooltip.olympus.no_boss").withStyle(ChatFormatting.GRAY));
                // Returning after the first match means a potion with both scale effects still
                // shows the note only once.
                return;
            }
        }
    }
}
