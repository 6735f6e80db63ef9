/*
 * Registers two scale mob effects, enlarged and shrunk, through a deferred register. register must
 * attach that register to the mod event bus. Each effect is a ScaleMobEffect whose delta for a
 * given amplifier comes from ScaleMath.delta, using base and per-level values from the config.
 */
package com.talvotia.olympus.effect;

import com.talvotia.olympus.config.OlympusConfig;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "olympus");

    public static final Holder<MobEffect> ENLARGED = EFFECTS.register("enlarged", () -> new ScaleMobEffect(
            MobEffectCategory.NEUTRAL,
            0x88FF88,
            ResourceLocation.fromNamespaceAndPath("olympus", "enlarged"),
            amp -> ScaleMath.delta(
                    amp,
                    OlympusConfig.enlargedBaseScale(),
                    OlympusConfig.enlargedPerLevelScale()
            )
    ));

    public static final Holder<MobEffect> SHRUNK = EFFECTS.register("shrunk", () -> new ScaleMobEffect(
            MobEffectCategory.NEUTRAL,
            0x8888FF,
            ResourceLocation.fromNamespaceAndPath("olympus", "shrunk"),
            amp -> ScaleMath.delta(
                    amp,
                    OlympusConfig.shrunkBaseScale(),
                    OlympusConfig.shrunkPerLevelScale()
            )
    ));

    public static void register(IEventBus modEventBus) {
        EFFECTS.register(modEventBus);
    }
}
