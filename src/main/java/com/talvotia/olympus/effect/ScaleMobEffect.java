package com.talvotia.olympus.effect;

import it.unimi.dsi.fastutil.ints.Int2DoubleFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Mob effect that adds an amplifier-dependent delta to the entity scale attribute. */
public class ScaleMobEffect extends MobEffect {
    /**
     * @param category       whether the effect reads as good, bad, or neutral
     * @param color          icon tint color
     * @param modifierId     stable id for this effect's attribute modifier
     * @param deltaByAmplifier maps the amplifier (level - 1) to the entity scale delta
     */
    public ScaleMobEffect(MobEffectCategory category, int color, ResourceLocation modifierId,
                          Int2DoubleFunction deltaByAmplifier) {
        super(category, color);

        // ADD_VALUE adds the delta to the scale attribute's 1.0 base, so a delta of 0.5 gives 1.5
        // and -0.5 gives 0.5. The delta is recomputed per amplifier.
        this.addAttributeModifier(
                Attributes.SCALE,
                modifierId,
                AttributeModifier.Operation.ADD_VALUE,
                deltaByAmplifier
        );
    }
}
