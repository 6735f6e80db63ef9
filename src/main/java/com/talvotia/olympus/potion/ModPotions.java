/*
 * Declares six potions in a deferred potion registry: enlarged and shrunk, each in a base, long
 * and strong form. Each potion wraps a single effect instance whose duration and amplifier come
 * from shared tick constants. register attaches the registry to the mod event bus, and the Holder
 * fields are meant to be read only after that registration has run.
 */
package com.talvotia.olympus.potion;

import com.talvotia.olympus.effect.ModEffects;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(Registries.POTION, "olympus");

    // Base duration: 3 minutes (3600 ticks)
    // Long duration: 8 minutes (9600 ticks)
    // Strong duration: 1.5 minutes (1800 ticks)
    private static final int BASE = 3600;
    /**
     * At 20 ticks per second, 9600 ticks is 480 seconds (8 minutes), against 3600 ticks, or 180
     * seconds, for BASE.
     */
    private static final int LONG = 9600;
    /**
     * The strong form trades time for power: 1800 ticks is 90 seconds, half of BASE, paired with
     * amplifier 1.
     */
    private static final int STRONG = 1800;

    // Enlarged potions - amplifier 0, strong version amplifier 1
    public static final Holder<Potion> ENLARGED = 
        POTIONS.register("enlarged", () ->
            new Potion(
                "enlarged",
                new MobEffectInstance(
                    ModEffects.ENLARGED,
                    BASE,
                    0
                )
            )
        );

    /**
     * The registry id is "long_enlarged", but the Potion name stays "enlarged". Any name-derived
     * text therefore matches the base potion, and the variant is told apart only by its id and
     * duration.
     */
    public static final Holder<Potion> LONG_ENLARGED = 
        POTIONS.register("long_enlarged", () ->
            new Potion(
                "enlarged",
                new MobEffectInstance(
                    ModEffects.ENLARGED,
                    LONG,
                    0
                )
            )
        );

    /**
     * Amplifier 1 is the effect's second level, because amplifiers count from 0.
     */
    public static final Holder<Potion> STRONG_ENLARGED = 
        POTIONS.register("strong_enlarged", () ->
            new Potion(
                "enlarged",
                new MobEffectInstance(
                    ModEffects.ENLARGED,
                    STRONG,
                    1
                )
            )
        );

    // Shrunk potions - amplifier 0, strong version amplifier 1
    public static final Holder<Potion> SHRUNK = 
        POTIONS.register("shrunk", () ->
            new Potion(
                "shrunk",
                new MobEffectInstance(
                    ModEffects.SHRUNK,
                    BASE,
                    0
                )
            )
        );

    /**
     * Mirrors LONG_ENLARGED for the shrunk effect: a distinct id with the shared "shrunk" name and
     * 9600 ticks at amplifier 0.
     */
    public static final Holder<Potion> LONG_SHRUNK = 
        POTIONS.register("long_shrunk", () ->
            new Potion(
                "shrunk",
                new MobEffectInstance(
                    ModEffects.SHRUNK,
                    LONG,
                    0
                )
            )
        );

    /**
     * Same trade-off as STRONG_ENLARGED: 1800 ticks at amplifier 1.
     */
    public static final Holder<Potion> STRONG_SHRUNK = 
        POTIONS.register("strong_shrunk", () ->
            new Potion(
                "shrunk",
                new MobEffectInstance(
                    ModEffects.SHRUNK,
                    STRONG,
                    1
                )
            )
        );

    /**
     * Call this with the mod event bus during setup, before anything such as the brewing recipes
     * reads these holders.
     */
    public static void register(IEventBus modEventBus) {
        POTIONS.register(modEventBus);
    }
}
